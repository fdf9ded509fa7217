package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import callback.ResultListener;

class ToggleResultListener implements ResultListener {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(350);
    }

    ToggleResultListener(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }

    @Override // callback.ResultListener
    public native void onResult(boolean success, String message);
}
