/*
 * Keeps a ResultCallback, an int and an Exception in final fields for a Runnable whose run() is
 * declared native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final class IntExceptionCallbackRunnable implements Runnable {

    public final ResultCallback listener;
    public final int n;
    public final Exception e;

    static {
        // 原生层初始化
        NativeUtil.classes2Ini0(252);
    }

    /**
     * All three values are assigned unchecked and cannot change afterwards.
     */
    public IntExceptionCallbackRunnable(ResultCallback listener, int n, Exception e) {
        this.listener = listener;
        this.n = n;
        this.e = e;
    }

    @Override
    public final native void run();
}
