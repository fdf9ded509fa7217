/*
 * An OnShowListener that holds the activity and an EditText. Its native onShow runs only after the
 * dialog has been displayed, once the dialog's views exist on screen.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class RenameDialogShowListener implements DialogInterface.OnShowListener {
    final DictMngActivity activity;
    final EditText nameInput;

    RenameDialogShowListener(DictMngActivity activity, EditText nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }

    public native void onShow(DialogInterface dialog);

    static {
        NativeUtil.classes2Ini0(230);
    }
}
