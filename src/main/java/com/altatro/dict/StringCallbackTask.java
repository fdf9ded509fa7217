/*
 * Keeps a ResultCallback and a String in final fields for a Runnable whose run() is native; its
 * class initializer calls NativeUtil.classes2Ini0.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final class StringCallbackTask implements Runnable {
    public final ResultCallback callback;
    public final String message;

    static {
        // 原生层初始化
        NativeUtil.classes2Ini0(1446);
    }

    public StringCallbackTask(ResultCallback listener, String message) {
        this.callback = listener;
        this.message = message;
    }

    @Override
    public final native void run();
}
