package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import java.io.IOException;

class SuperCallback implements http.Callback {
    final DictApi dictApi;
    final ResultCallback callback;
    static {
        NativeUtil.classes2Ini0(1708);
    }
    SuperCallback(final DictApi api, final ResultCallback callback) {
        dictApi = api;
        this.callback = callback;
    }
    @Override
    public native void onFailure(http.CancelableCall call, IOException e);
    @Override
    public native void onResponse(http.CancelableCall call, http.ContentSource response) throws IOException;
}
