// Stand-in for Play services' service-binding supervisor (client library internals, not rebuilt
// here): only the flags that NonGmsServiceBrokerClient binds its service with.
package com.google.android.gms.common.internal;

import android.content.Context;

public final class else_ {
    private else_() {
    }

    /** Bind flags for a client's service connection: create the service while bound. */
    public static int OooO0Oo() {
        return Context.BIND_AUTO_CREATE;
    }
}
