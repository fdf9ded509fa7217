/*
 * String result callback bound to a WelreLorActivity. Both outcomes are handled natively: success
 * with the result string, and failure with a code and an exception.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final class PathResultCallback implements ResultCallback<String> {
    final WelreLorActivity activity;

    static {
        NativeUtil.classes2Ini0(1822);
    }

    PathResultCallback(WelreLorActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int code, Exception e);
}
