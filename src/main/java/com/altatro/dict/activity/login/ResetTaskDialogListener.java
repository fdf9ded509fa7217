/*
 * Dialog button listener bound to one ResetPasswordActivity.ResetPasswordTask, so a dialog click
 * can act on that running task through the native onClick.
 */
package com.altatro.dict.activity.login;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ResetTaskDialogListener implements DialogInterface.OnClickListener {
    static {
        NativeUtil.classes2Ini0(343);
    }

    final ResetPasswordActivity.ResetPasswordTask task;
    ResetTaskDialogListener(final ResetPasswordActivity.ResetPasswordTask task) {
        this.task = task;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
