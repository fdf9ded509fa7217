/*
 * Dialog button listener built with the activity and the EditText of a dialog, so its native
 * onClick can read the entered text when the button is pressed.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class SaveClickListener implements DialogInterface.OnClickListener {
    final StudyCategoryListActivity activity;
    final EditText text;

    static {
        NativeUtil.classes2Ini0(1427);
    }

    SaveClickListener(final StudyCategoryListActivity activity, final EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
