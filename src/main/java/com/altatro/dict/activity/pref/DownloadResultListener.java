package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import callback.ResultListener;

class DownloadResultListener implements ResultListener {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(822);
    }

    DownloadResultListener(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }

    @Override // callback.ResultListener
    public native void onResult(boolean success, String message);
}
