package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class PurchaseClickListener implements View.OnClickListener {
    final RegActivity activity;

    static {
        NativeUtil.classes2Ini0(1514);
    }

    PurchaseClickListener(final RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
