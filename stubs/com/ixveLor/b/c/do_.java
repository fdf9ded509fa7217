package com.ixveLor.b.c;

/**
 * Stand-in for the socket.io client's acknowledgement callback (bundled under this renamed package); handed on to
 * io.socket:socket.io-client.
 */
public interface do_ {
    void OooO00o(Object... args);
}
