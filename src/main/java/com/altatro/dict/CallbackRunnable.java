/*
 * Holds a single ResultCallback for a Runnable whose run() is native, after the class initializer
 * has called NativeUtil.classes2Ini0.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final class CallbackRunnable implements Runnable {

    public final ResultCallback callback;

    static {
        // 原生层初始化
        NativeUtil.classes2Ini0(981);
    }

    public CallbackRunnable(ResultCallback listener) {
        this.callback = listener;
    }

    @Override
    public final native void run();
}
