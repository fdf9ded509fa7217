/*
 * Dialog button listener holding StudyCategoryListActivity for its native onClick; the class runs
 * NativeUtil.classes2Ini0 once when it is loaded.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final StudyCategoryListActivity activity;

    static {
        NativeUtil.classes2Ini0(642);
    }

    ConfirmClickListener(final StudyCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
