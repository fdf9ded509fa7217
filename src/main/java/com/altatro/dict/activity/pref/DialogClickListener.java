/*
 * Dialog button handler bound to a DictDetailActivity. Its onClick receives the dialog and the
 * which value of the pressed button, and runs natively.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DialogClickListener implements DialogInterface.OnClickListener {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(211);
    }

    DialogClickListener(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public native void onClick(DialogInterface dialogInterface, int which);
}
