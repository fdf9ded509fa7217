/*
 * Runnable that holds a ResultCallback and the Exception to report through its native run(); class
 * initialization calls NativeUtil.classes2Ini0 with a fixed number.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

final public class ErrorCallbackRunnable implements Runnable {

    public final ResultCallback callback;
    public final Exception error;

    static {
        NativeUtil.classes2Ini0(874);
    }

    public ErrorCallbackRunnable(ResultCallback callback, Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final native void run();
}
