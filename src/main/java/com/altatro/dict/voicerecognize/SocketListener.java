package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import et.a_2;
import et.b_2;
import et.transient_;

import vt.while_;

class SocketListener extends b_2 {
    final AudioSessionManager session;

    static {
        NativeUtil.classes3Ini0(474);
    }

    SocketListener(final AudioSessionManager session) {
        this.session = session;
    }
    @Override
    public native void onClosing(a_2 webSocket, int code, String reason);

    @Override
    public native void onOpen(a_2 webSocket, transient_ response);

    @Override
    public native void onMessage(a_2 webSocket, String text);

    @Override
    public native void onMessage(a_2 webSocket, while_ bytes);

    @Override
    public native void onFailure(a_2 webSocket, Throwable t, transient_ response);

    @Override
    public native void onClosed(a_2 webSocket, int code, String reason);
}
