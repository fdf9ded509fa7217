/*
 * Dialog button handler whose only Java state is the ViewClickListener passed to its constructor,
 * not the activity itself. Its onClick runs in native code.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final ViewClickListener listener;

    static {
        NativeUtil.classes2Ini0(396);
    }

    ConfirmDialogClickListener(ViewClickListener viewClickListener) {
        this.listener = viewClickListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public native void onClick(DialogInterface dialogInterface, int which);
}
