package com.ixveLor.b.d;

/**
 * Stand-in for the socket.io client's event emitter (bundled under this renamed package); the work is done by
 * io.socket:socket.io-client. Only the listener type is called.
 */
public class do_ {

    /** A listener of one event; receives the event's arguments. */
    public interface do__2 {
        void OooO00o(Object... args);
    }
}
