/*
 * Dialog button handler tied to one DictDetailActivity. Its onClick receives the dialog and the
 * pressed button's which value, and runs in native code.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(675);
    }

    CancelDialogListener(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public native void onClick(DialogInterface dialogInterface, int which);
}
