/*
 * Holds a ResultCallback and an okhttp3 Response together in a Runnable, both final, so the native
 * run can use them after being posted to another thread.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import okhttp3.Response;
public final
class ResponseNotifier implements Runnable {
    public final ResultCallback callback;

    public final Response source;

    static {
        NativeUtil.classes2Ini0(300);
    }

    public ResponseNotifier(ResultCallback resultCallback, Response contentSource) {
        this.callback = resultCallback;
        this.source = contentSource;
    }

    @Override
    public final native void run();
}
