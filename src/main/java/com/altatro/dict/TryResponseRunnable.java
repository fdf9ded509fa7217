/*
 * Carries a ResultCallback and an okhttp3.Response as one Runnable so they can be delivered on
 * another thread. The native run method reads both public final fields.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

public final class TryResponseRunnable implements Runnable {
    public final app.callback.ResultCallback tryCallback;
    public final okhttp3.Response response;
    static {
        NativeUtil.classes2Ini0(978);
    }
    public TryResponseRunnable(final app.callback.ResultCallback tryCallback, final okhttp3.Response response) {
        this.tryCallback = tryCallback;
        this.response = response;
    }
    @Override
    public native void run();
}
