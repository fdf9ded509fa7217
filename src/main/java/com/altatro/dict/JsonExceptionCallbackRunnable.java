/*
 * Stores a ResultCallback and a JSONException in final fields for a Runnable with a native run();
 * class initialization first calls NativeUtil.classes2Ini0.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import org.json.JSONException;

public final class JsonExceptionCallbackRunnable implements Runnable {

    public final ResultCallback callback;
    public final JSONException e;

    static {
        // 原生层初始化
        NativeUtil.classes2Ini0(980);
    }

    public JsonExceptionCallbackRunnable(ResultCallback listener, JSONException e) {
        this.callback = listener;
        this.e = e;
    }

    @Override
    public final native void run();
}
