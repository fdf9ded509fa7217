/*
 * Callback typed on an OkHttp Response that holds one SharedBookDetailActivity; both the failure
 * and result handlers are native methods.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;
import okhttp3.Response;

class LoadCallback implements ResultCallback<Response> {
    /**
     * Final, so each callback stays bound to the one activity passed to its constructor.
     */
    final SharedBookDetailActivity activity;

    // Registers the native implementations of this class's methods
    static {
        NativeUtil.classes3Ini0(432);
    }

    LoadCallback(final SharedBookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(Response source);


}
