/*
 * Holds a ResultCallback and an IOException in final fields for a Runnable whose run() has no Java
 * body; NativeUtil.classes2Ini0 runs when the class is initialized.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import java.io.IOException;

public final class IoExceptionCallbackRunnable implements Runnable {

    public final ResultCallback listener;
    public final IOException e;

    static {
        // 原生层初始化
        NativeUtil.classes2Ini0(979);
    }

    public IoExceptionCallbackRunnable(ResultCallback listener, IOException e) {
        this.listener = listener;
        this.e = e;
    }

    @Override
    public final native void run();
}
