/*
 * Runnable that pairs a ResultCallback with a String value, both final and set by the constructor,
 * for its native run(); class initialization calls NativeUtil.classes2Ini0 with a fixed number.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final class StringResultRunnable implements Runnable {

    public final ResultCallback callback;
    public final String value;

    static {
        NativeUtil.classes2Ini0(986);
    }

    public StringResultRunnable(ResultCallback callback, String value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final native void run();
}
