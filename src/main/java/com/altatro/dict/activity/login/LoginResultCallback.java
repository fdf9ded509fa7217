/*
 * BooleanCallback bound to one LoginWebFragment. Its native onResult receives a success flag and a
 * string, and the fragment field is the only state it keeps.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class LoginResultCallback
        implements BooleanCallback {
    static {
        NativeUtil.classes2Ini0(1942);
    }
    final LoginWebFragment fragment;

    LoginResultCallback(final LoginWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean paramBoolean, String paramString);
}
