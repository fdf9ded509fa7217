// Stand-in for Play services' internal hook that the default executor factory (common.providers.if_) calls
// before it makes each executor; the call's result is unused and the hook's work is Play services' own, not
// rebuilt here: it does nothing, and the factory goes on to make its executor.
package com.google.android.gms.internal.common;

public final class native_ {
    private native_() {
    }

    public static void OooO00o() {
    }
}
