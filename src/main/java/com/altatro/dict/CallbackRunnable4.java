/*
 * Wraps a boolean callback for a run() implemented natively; the static block calls a native
 * class-init routine with a fixed number.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class CallbackRunnable4 implements Runnable {
    public final BooleanCallback callback;

    static {
        NativeUtil.classes2Ini0(276);
    }

    public CallbackRunnable4(final BooleanCallback booleanCallback) {
        super();
        callback = booleanCallback;
    }

    @Override
    public final native void run();
}
