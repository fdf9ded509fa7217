package com.ixveLor.b.c;

import com.ixveLor.b.e.a.for_;

import java.net.URISyntaxException;

import io.socket.client.IO;

/**
 * Stand-in for the socket.io client's IO factory (bundled under this renamed package); it builds the socket with
 * io.socket:socket.io-client.
 */
public class if_ {

    /** Client options: forceNew (OooO0o) and the connect timeout in milliseconds (OooO00o_9). */
    public static class do_ extends for_.return_ {
        public boolean OooO0o;
        public long OooO00o_9 = 20000L;
    }

    public static try_ OooO0O0(String url, do_ options) throws URISyntaxException {
        IO.Options opts = new IO.Options();
        opts.forceNew = options.OooO0o;
        opts.timeout = options.OooO00o_9;
        opts.query = options.OooO0oO;
        opts.transports = options.OooO00o;
        return new try_(IO.socket(url, opts));
    }
}
