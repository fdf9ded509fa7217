/*
 * Bundles an okhttp3.Response, a ResultCallback and a String key into one Runnable for posting to
 * another thread. The native run method reads all three public fields.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final class ResponseKeyRunnable implements Runnable {
    public final okhttp3.Response response;
    public final ResultCallback callback;
    public final String key;
    static {
        NativeUtil.classes2Ini0(107);
    }
    public ResponseKeyRunnable(final okhttp3.Response response, final ResultCallback callback, final String key) {
        this.response = response;
        this.callback = callback;
        this.key = key;
    }
    @Override
    public native void run();
}
