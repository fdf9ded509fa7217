/*
 * Bundles a ResultCallback with an IOException inside a Runnable, both final, so the native run
 * can use them after being posted to another thread.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import java.io.IOException;

public final
class FailureNotifier implements Runnable {
    public final ResultCallback callback;

    public final IOException exception;

    static {
        NativeUtil.classes2Ini0(425);
    }

    public FailureNotifier(ResultCallback resultCallback, IOException iOException) {
        this.callback = resultCallback;
        this.exception = iOException;
    }

    @Override
    public final native void run();
}
