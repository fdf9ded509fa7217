/*
 * Wraps a BooleanCallback in a Runnable whose run() is declared native; the class initializer
 * calls NativeUtil.classes2Ini0 before any instance exists.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanCallbackNotifier implements Runnable {
    public final BooleanCallback callback;

    static {
        // 原生层初始化
        NativeUtil.classes2Ini0(1325);
    }

    public BooleanCallbackNotifier(BooleanCallback listener) {
        this.callback = listener;
    }

    @Override
    public final native void run();
}
