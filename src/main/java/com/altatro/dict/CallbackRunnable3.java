/*
 * Runnable that keeps only a ResultCallback for its native run(); class initialization calls
 * NativeUtil.classes2Ini0 with a fixed number.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

public final class CallbackRunnable3 implements Runnable {

    public final app.callback.ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(569);
    }

    public CallbackRunnable3(app.callback.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
