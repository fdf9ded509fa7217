package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import callback.ResultListener;
import common.ResultCallback;

class DownloadResultCallback implements ResultCallback<String> {
    final DictDetailActivity activity;
    final ResultListener listener;

    static {
        NativeUtil.classes2Ini0(732);
    }

    DownloadResultCallback(DictDetailActivity dictDetailActivity, ResultListener resultListener) {
        this.activity = dictDetailActivity;
        this.listener = resultListener;
    }

    private static void deliverEmptyResultImpl(ResultListener resultListener) {
        resultListener.onResult(false, null);
    }

    public static void deliverEmptyResult(ResultListener resultListener) {
        deliverEmptyResultImpl(resultListener);
    }

    @Override // common.ResultCallback
    public native void onResult(String result);

    @Override // common.ResultCallback
    public native void onFailure(int code, Exception exception);
}
