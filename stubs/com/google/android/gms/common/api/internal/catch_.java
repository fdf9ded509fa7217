// Stand-in for Play services' listener registration pair (client library internals, not rebuilt
// here): the register and unregister calls and what runs when the listener is removed.
package com.google.android.gms.common.api.internal;

public final class catch_<A, L> {
    public final break_<A, L> OooO00o;
    public final final_<A, L> OooO0O0;
    public final Runnable OooO0OO;

    public catch_(break_<A, L> register, final_<A, L> unregister, Runnable onRemoved) {
        this.OooO00o = register;
        this.OooO0O0 = unregister;
        this.OooO0OO = onRemoved;
    }
}
