/*
 * Holds the AudioSessionManager it was made for and takes SignalR's connection-closed notice
 * through invoke, which is native.
 */
package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import com.microsoft.signalr.OnClosedCallback;

class ClosedCallback implements OnClosedCallback {
    final AudioSessionManager session;

    static {
        NativeUtil.classes3Ini0(645);
    }

    ClosedCallback(final AudioSessionManager session) {
        this.session = session;
    }

    @Override
    public native void invoke(Exception exception);
}
