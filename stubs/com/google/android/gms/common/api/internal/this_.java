// Stand-in for Play services' listener holder factory (client library internals, not rebuilt
// here): ApiClient.registerObjectListener makes its holders here.
package com.google.android.gms.common.api.internal;

import android.os.Looper;

public final class this_ {
    private this_() {
    }

    public static <L> goto_<L> OooO00o(L listener, Looper looper, String type) {
        if (listener == null || looper == null || type == null) {
            throw new NullPointerException("Listener, looper and type must not be null");
        }
        return new goto_<>(listener, type);
    }
}
