package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class DismissListener implements DialogInterface.OnDismissListener {
    final StudyCategoryListActivity activity;
    final EditText text;

    static {
        NativeUtil.classes2Ini0(674);
    }

    DismissListener(final StudyCategoryListActivity activity, final EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public native void onDismiss(DialogInterface dialog);
}
