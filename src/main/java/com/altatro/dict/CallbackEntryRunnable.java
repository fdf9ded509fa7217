/*
 * Packs a ResultCallback, an OkHttp Response and a String into final fields for a Runnable whose
 * run() is declared native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import okhttp3.Response;
public final class CallbackEntryRunnable implements Runnable {

    public final ResultCallback callback;
    public final Response entry;
    public final String content;

    static {
        // 原生层初始化
        NativeUtil.classes2Ini0(996);
    }

    /**
     * Only the references are stored; nothing here reads or closes the Response.
     */
    public CallbackEntryRunnable(ResultCallback listener, Response entry, String content) {
        this.callback = listener;
        this.entry = entry;
        this.content = content;
    }

    @Override
    public final native void run();
}
