/*
 * Captures a BooleanCallback, a success flag and a message in final fields for a Runnable whose
 * run() is declared native and has no Java body.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanStringCallbackRunnable implements Runnable {
    public final BooleanCallback callback;
    public final boolean success;
    public final String message;

    static {
        // 原生层初始化
        NativeUtil.classes2Ini0(410);
    }

    /**
     * The values are stored as given, with no null checks.
     */
    public BooleanStringCallbackRunnable(BooleanCallback callback, boolean success, String message) {
        this.callback = callback;
        this.success = success;
        this.message = message;
    }

    @Override
    public final native void run();
}
