/*
 * Bundles a ResultCallback with an int error code and an Exception in a Runnable, all final, for
 * the native run to use once posted to another thread.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final
class FailureReporter implements Runnable {
    public final ResultCallback callback;

    public final int errorCode;

    public final Exception exception;

    static {
        NativeUtil.classes2Ini0(1447);
    }

    public FailureReporter(ResultCallback resultCallback, int i, Exception exc) {
        this.callback = resultCallback;
        this.errorCode = i;
        this.exception = exc;
    }

    @Override
    public final native void run();
}
