/*
 * Serves as the okhttp3 callback for a DictApi request and keeps the ResultCallback to answer.
 * onFailure and onResponse are declared native, so this class only holds the references.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import java.io.IOException;

class ThrowCallback implements okhttp3.Callback {
    final DictApi dictApi;
    final ResultCallback callback;
    static {
        NativeUtil.classes2Ini0(612);
    }
    ThrowCallback(final DictApi api, final ResultCallback callback) {
        dictApi = api;
        this.callback = callback;
    }
    @Override
    public native void onFailure(okhttp3.Call call, IOException e);
    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;
}
