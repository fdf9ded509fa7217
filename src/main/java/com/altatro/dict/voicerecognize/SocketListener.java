/*
 * An OkHttp WebSocketListener bound to one AudioSessionManager, whose socket events are all
 * handled by native methods.
 */
package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

class SocketListener extends WebSocketListener {
    final AudioSessionManager session;

    static {
        NativeUtil.classes3Ini0(474);
    }

    SocketListener(final AudioSessionManager session) {
        this.session = session;
    }
    /**
     * OkHttp calls onOpen once, then delivers messages, and ends the socket with either onClosed
     * or onFailure; onClosing comes when the peer starts the close handshake.
     */
    @Override
    public native void onClosing(WebSocket webSocket, int code, String reason);

    @Override
    public native void onOpen(WebSocket webSocket, Response response);

    @Override
    public native void onMessage(WebSocket webSocket, String text);

    /**
     * Binary frames arrive here as a ByteString; text frames use the String overload above.
     */
    @Override
    public native void onMessage(WebSocket webSocket, ByteString bytes);

    @Override
    public native void onFailure(WebSocket webSocket, Throwable t, Response response);

    @Override
    public native void onClosed(WebSocket webSocket, int code, String reason);
}
