package com.altatro.dict;

import androidx.core.app.NativeUtil;

public final class TryResponseRunnable implements Runnable {
    public final remote.RemoteCallback tryCallback;
    public final http.ContentSource response;
    static {
        NativeUtil.classes2Ini0(978);
    }
    public TryResponseRunnable(final remote.RemoteCallback tryCallback, final http.ContentSource response) {
        this.tryCallback = tryCallback;
        this.response = response;
    }
    @Override
    public native void run();
}
