/*
 * Carries a ResultCallback and an Exception in final fields for a Runnable with a native run();
 * the class initializer calls NativeUtil.classes2Ini0 first.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final class ExceptionCallbackRunnable implements Runnable {

    public final ResultCallback callback;
    public final Exception e;

    static {
        // 原生层初始化
        NativeUtil.classes2Ini0(982);
    }

    public ExceptionCallbackRunnable(ResultCallback listener, Exception e) {
        this.callback = listener;
        this.e = e;
    }

    @Override
    public final native void run();
}
