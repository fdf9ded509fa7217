/*
 * Adapts a BooleanCallback to the ResultCallback interface by keeping it in a final field;
 * onResult, which receives a success flag and a data object, is a native method with no Java body.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import com.altatro.io.http.ResultCallback;

public final class BooleanCallbackAdapter implements ResultCallback {

    public final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(441);
    }

    public BooleanCallbackAdapter(BooleanCallback booleanCallback) {
        this.callback = booleanCallback;
    }


    @Override
    public final native void onResult(boolean success, Object data);
}
