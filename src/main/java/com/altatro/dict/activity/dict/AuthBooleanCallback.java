/*
 * Forwards a BooleanCallback result, a success flag and a string, to the native onResult, which
 * can reach the AuthSuccessListener passed at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class AuthBooleanCallback implements BooleanCallback {

    final AuthSuccessListener listener;

    static {
        NativeUtil.classes2Ini0(816);
    }

    AuthBooleanCallback(final AuthSuccessListener authSuccessListener) {
        this.listener = authSuccessListener;
    }

    @Override
    public native void onResult(boolean z, String str);
}
