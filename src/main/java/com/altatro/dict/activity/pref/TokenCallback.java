/*
 * String result callback carrying a WelreLorActivity and a key string captured at construction.
 * This gives the native success and failure handlers both values alongside the result or the error
 * code and exception.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final class TokenCallback implements ResultCallback<String> {
    final WelreLorActivity activity;
    final String key;

    static {
        NativeUtil.classes2Ini0(631);
    }

    TokenCallback(WelreLorActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int code, Exception e);
}
