/*
 * Delivers a string response, or a failure status with an exception, for a LoginFragment; the
 * fragment and a fixed string value are captured at construction for the native handlers.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

class StringResultCallback implements ResultCallback<String> {
    final LoginFragment fragment;
    final String value;

    static {
        NativeUtil.classes2Ini0(176);
    }

    StringResultCallback(LoginFragment fragment, String value) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public native void onResult(String response);

    @Override
    public native void onFailure(int status, Exception exception);
}
