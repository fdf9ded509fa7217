package com.altatro.dict;

import androidx.core.app.NativeUtil;

public final class TryResponseRunnableAlt implements Runnable {
    public final remote.RemoteCallback tryCallback;
    public final http.ContentSource response;
    static {
        NativeUtil.classes2Ini0(976);
    }
    public TryResponseRunnableAlt(final remote.RemoteCallback fileCallback, final http.ContentSource response) {
        this.tryCallback = fileCallback;
        this.response = response;
    }
    @Override
    public native void run();
}
