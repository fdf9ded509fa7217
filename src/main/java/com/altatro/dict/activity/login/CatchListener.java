/*
 * Receives a success flag and message for a LoginFragment through BooleanCallback; onResult is
 * native and reaches the fragment through the stored final field.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class CatchListener implements BooleanCallback {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(1291);
    }

    CatchListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean success, String message);
}
