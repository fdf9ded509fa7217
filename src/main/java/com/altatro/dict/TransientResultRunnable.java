/*
 * Runnable that carries a ResultCallback and an okhttp3 Response into its native run(); both
 * fields are final, and class initialization calls NativeUtil.classes2Ini0 with a fixed number.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import okhttp3.Response;
public final class TransientResultRunnable implements Runnable {

    public final ResultCallback callback;
    public final Response cause;

    static {
        NativeUtil.classes2Ini0(990);
    }

    public TransientResultRunnable(ResultCallback callback, Response cause) {
        this.callback = callback;
        this.cause = cause;
    }

    @Override
    public final native void run();
}
