/*
 * Another BooleanCallback bound to a LoginFragment; the constructor only stores the fragment, and
 * the native onResult receives the success flag and message.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class DoResultCallback implements BooleanCallback {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(975);
    }

    DoResultCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean success, String message);
}
