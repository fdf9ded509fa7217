/*
 * Receives the okhttp3 result of a DictApi request and reports it to a BooleanCallback rather than
 * a ResultCallback. Both handlers are declared native and use the two stored fields.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import java.io.IOException;

class TryCallback implements okhttp3.Callback {
    final DictApi dictApi;
    final BooleanCallback callback;
    static {
        NativeUtil.classes2Ini0(1052);
    }
    TryCallback(final DictApi api, final BooleanCallback callback) {
        dictApi = api;
        this.callback = callback;
    }
    @Override
    public native void onFailure(okhttp3.Call call, IOException e);
    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;
}
