package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

class CatchCallback implements http.Callback{
    final DictApi dictApi;
    final remote.RemoteCallback callback;
    static {
        NativeUtil.classes2Ini0(1549);
    }
    CatchCallback(final DictApi api, final remote.RemoteCallback callback) {
        dictApi = api;
        this.callback = callback;
    }
    @Override
    public native void onFailure(http.CancelableCall call, IOException e);
    @Override
    public native void onResponse(http.CancelableCall call, http.ContentSource response) throws IOException;
}
