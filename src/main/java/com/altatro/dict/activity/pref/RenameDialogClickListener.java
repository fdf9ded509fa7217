/*
 * A dialog button handler that wraps a RenameDialogListener, so its native onClick has that
 * listener's activity, EditText, group and view available.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class RenameDialogClickListener implements DialogInterface.OnClickListener {
    final RenameDialogListener listener;

    RenameDialogClickListener(RenameDialogListener listener) {
        this.listener = listener;
    }

    public native void onClick(DialogInterface dialog, int which);

    static {
        NativeUtil.classes2Ini0(1236);
    }
}
