/*
 * Carries a ResultCallback and an okhttp3.Response together as one Runnable so they can be posted
 * to another thread. The native run method reads both from the public final fields.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final class CallbackResponseRunnable implements Runnable {
    public final ResultCallback callback;
    public final okhttp3.Response response;
    static {
        NativeUtil.classes2Ini0(1118);
    }
    public CallbackResponseRunnable(final ResultCallback callback, final okhttp3.Response response) {
        this.callback = callback;
        this.response = response;
    }
    @Override
    public native void run();
}
