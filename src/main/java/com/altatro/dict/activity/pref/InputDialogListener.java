/*
 * Dialog button listener that holds a RegActivity and an EditText. The native onClick can then
 * read the text field's contents at the moment a dialog button is pressed.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class InputDialogListener implements DialogInterface.OnClickListener {
    final RegActivity activity;
    final EditText text;

    static {
        NativeUtil.classes2Ini0(2);
    }

    InputDialogListener(final RegActivity activity, final EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
