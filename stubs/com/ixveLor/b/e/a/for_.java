package com.ixveLor.b.e.a;

/**
 * Stand-in for the engine.io transport (bundled under this renamed package); only its options are called.
 */
public class for_ {

    /** Transport options: the query string and the transports to try. */
    public static class return_ {
        public String[] OooO00o;
        public String OooO0oO;
    }
}
