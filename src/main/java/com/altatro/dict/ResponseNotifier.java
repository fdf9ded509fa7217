package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import et.ContentSource;

public final
class ResponseNotifier implements Runnable {
    public final ResultCallback callback;

    public final ContentSource source;

    static {
        NativeUtil.classes2Ini0(300);
    }

    public ResponseNotifier(ResultCallback resultCallback, ContentSource contentSource) {
        this.callback = resultCallback;
        this.source = contentSource;
    }

    @Override
    public final native void run();
}
