/*
 * Runnable that pairs a ResultCallback with an Exception, both final and set by the constructor,
 * for its native run(); class initialization calls NativeUtil.classes2Ini0.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

public final class CallbackFailureRunnable implements Runnable {

    public final app.callback.ResultCallback callback;
    public final Exception error;

    static {
        NativeUtil.classes2Ini0(973);
    }

    public CallbackFailureRunnable(app.callback.ResultCallback callback, Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final native void run();
}
