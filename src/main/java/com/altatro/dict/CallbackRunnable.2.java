package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final class CallbackRunnable implements Runnable {
    public final ResultCallback callback;
    static {
        NativeUtil.classes2Ini0(930);
    }
    public CallbackRunnable(final ResultCallback callback) {
        this.callback = callback;
    }
    @Override
    public native void run();
}
