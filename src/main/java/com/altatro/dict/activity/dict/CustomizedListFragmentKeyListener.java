/*
 * Key listener for a dialog tied to one LoadTask of CustomizedListFragment. onKey runs natively
 * with access to that task. Returning true from an OnKeyListener consumes the key event.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

class CustomizedListFragmentKeyListener implements DialogInterface.OnKeyListener {
    final CustomizedListFragment.LoadTask val$task;

    static {
        NativeUtil.classes2Ini0(223);
    }

    CustomizedListFragmentKeyListener(CustomizedListFragment.LoadTask loadTask) {
        this.val$task = loadTask;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public native boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);
}
