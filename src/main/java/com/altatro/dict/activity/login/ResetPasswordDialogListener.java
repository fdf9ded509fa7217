/*
 * Dialog button listener bound to one ResetPasswordActivity; the clicked dialog and button index
 * go to its native onClick.
 */
package com.altatro.dict.activity.login;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ResetPasswordDialogListener implements DialogInterface.OnClickListener {
    static {
        NativeUtil.classes2Ini0(938);
    }

    final ResetPasswordActivity activity;
    ResetPasswordDialogListener(final ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
