package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import et.ContentSource;

public final class TransientFailureRunnable implements Runnable {

    public final ResultCallback callback;
    public final ContentSource cause;

    static {
        NativeUtil.classes2Ini0(989);
    }

    public TransientFailureRunnable(ResultCallback callback, ContentSource cause) {
        this.callback = callback;
        this.cause = cause;
    }

    @Override
    public final native void run();
}
