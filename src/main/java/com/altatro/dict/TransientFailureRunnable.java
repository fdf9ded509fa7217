/*
 * Runnable that holds a ResultCallback and an okhttp3 Response, both final and set by the
 * constructor, for its native run(); class initialization calls NativeUtil.classes2Ini0 with a
 * fixed number.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import okhttp3.Response;
public final class TransientFailureRunnable implements Runnable {

    public final ResultCallback callback;
    public final Response cause;

    static {
        NativeUtil.classes2Ini0(989);
    }

    public TransientFailureRunnable(ResultCallback callback, Response cause) {
        this.callback = callback;
        this.cause = cause;
    }

    @Override
    public final native void run();
}
