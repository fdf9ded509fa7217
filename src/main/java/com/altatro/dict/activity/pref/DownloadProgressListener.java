package com.altatro.dict.activity.pref;

import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import callback.ProgressResultListener;

class DownloadProgressListener implements ProgressResultListener<String> {
    final ProgressDialog dialog;
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(59);
    }

    DownloadProgressListener(DictDetailActivity dictDetailActivity, ProgressDialog progressDialog) {
        this.activity = dictDetailActivity;
        this.dialog = progressDialog;
    }

    @Override // callback.ProgressResultListener
    public native void onResult(String result);

    @Override // callback.ProgressResultListener
    public native void onFailure(int code, Exception exception);

    @Override // callback.ProgressResultListener
    public native void onProgress(long current, long total);
}
