/*
 * A dialog button handler that holds the activity, an EditText for input, the DicGroupInfo
 * concerned and a View, and RenameDialogClickListener wraps an instance of it. Only the EditText
 * reference is kept, so any text read from it reflects what it contains when the button is
 * clicked, not at construction.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class RenameDialogListener implements DialogInterface.OnClickListener {
    final DictMngActivity activity;
    final EditText nameInput;
    final DicGroupInfo group;
    final View view;

    RenameDialogListener(DictMngActivity activity, EditText nameInput, DicGroupInfo group, View view) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.group = group;
        this.view = view;
    }

    public native void onClick(DialogInterface dialog, int which);

    static {
        NativeUtil.classes2Ini0(183);
    }
}
