/*
 * Holds a ResultCallback and an okhttp3.Response for a native run, in the same shape as
 * TryResponseRunnable. The constructor's fileCallback parameter is stored in tryCallback.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

public final class TryResponseRunnableAlt implements Runnable {
    public final app.callback.ResultCallback tryCallback;
    public final okhttp3.Response response;
    static {
        NativeUtil.classes2Ini0(976);
    }
    public TryResponseRunnableAlt(final app.callback.ResultCallback fileCallback, final okhttp3.Response response) {
        this.tryCallback = fileCallback;
        this.response = response;
    }
    @Override
    public native void run();
}
