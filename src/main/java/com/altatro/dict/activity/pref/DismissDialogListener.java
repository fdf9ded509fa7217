/*
 * Dialog button listener bound to a RegActivity. Its native onClick gets the dialog and the index
 * of the pressed button, as DialogInterface passes them.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final RegActivity activity;

    static {
        NativeUtil.classes2Ini0(1927);
    }

    DismissDialogListener(final RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
