package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

class AiWriterResultCallback implements ResultCallback<String> {
    final AiWriterFragment2 fragment;

    static {
        NativeUtil.classes2Ini0(907);
    }

    AiWriterResultCallback(final AiWriterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(final String result);

    @Override
    public native void onFailure(final int code, final Exception ex);
}
