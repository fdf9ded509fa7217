// Stand-in for Play services' listener registration call (client library internals, not rebuilt
// here): ApiClient checks that it still names its listener.
package com.google.android.gms.common.api.internal;

public abstract class break_<A, L> {
    /** The key of the listener that this call registers, null once it is released. */
    public abstract goto_.for_<L> OooO0O0();
}
