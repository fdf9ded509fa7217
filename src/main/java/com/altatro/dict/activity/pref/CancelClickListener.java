/*
 * A dialog button listener that holds only the DictMngActivity; its native onClick receives the
 * dialog and the index of the pressed button.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class CancelClickListener implements DialogInterface.OnClickListener {
    final DictMngActivity activity;

    CancelClickListener(DictMngActivity activity) {
        this.activity = activity;
    }

    public native void onClick(DialogInterface dialog, int which);

    static {
        NativeUtil.classes2Ini0(719);
    }
}
