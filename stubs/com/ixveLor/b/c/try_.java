package com.ixveLor.b.c;

import com.ixveLor.b.d.do_.do__2;

import java.util.IdentityHashMap;
import java.util.Map;

import io.socket.client.Ack;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * Stand-in for the socket.io client's Socket (bundled under this renamed package): on, off, connect, disconnect,
 * connected and emit, handed on to io.socket:socket.io-client.
 */
public class try_ {

    private final Socket socket;
    private final Map<do__2, Emitter.Listener> listeners = new IdentityHashMap<>();

    try_(Socket socket) {
        this.socket = socket;
    }

    /** on(event, listener) */
    public try_ OooO00o(String event, final do__2 listener) {
        Emitter.Listener l = listener::OooO00o;
        synchronized (listeners) {
            listeners.put(listener, l);
        }
        socket.on(event, l);
        return this;
    }

    /** off(event, listener): removes only a listener that was registered before. */
    public try_ OooO0o(String event, do__2 listener) {
        Emitter.Listener l;
        synchronized (listeners) {
            l = listeners.remove(listener);
        }
        if (l != null) {
            socket.off(event, l);
        }
        return this;
    }

    /** connect() */
    public try_ OooOo0O() {
        socket.connect();
        return this;
    }

    /** disconnect() */
    public try_ OooOooo() {
        socket.disconnect();
        return this;
    }

    /** connected() */
    public boolean Oooo0O0() {
        return socket.connected();
    }

    /** emit(event, args, ack) */
    public try_ OooOOO(String event, Object[] args, final do_ ack) {
        socket.emit(event, args, (Ack) ack::OooO00o);
        return this;
    }
}
