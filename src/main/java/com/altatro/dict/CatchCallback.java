/*
 * Handles the okhttp3 outcome for one DictApi request on behalf of the given ResultCallback.
 * Failure and response handling are declared native, so this Java class only stores the api and
 * the callback.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

class CatchCallback implements okhttp3.Callback{
    final DictApi dictApi;
    final app.callback.ResultCallback callback;
    static {
        NativeUtil.classes2Ini0(1549);
    }
    CatchCallback(final DictApi api, final app.callback.ResultCallback callback) {
        dictApi = api;
        this.callback = callback;
    }
    @Override
    public native void onFailure(okhttp3.Call call, IOException e);
    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;
}
