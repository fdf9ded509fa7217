// Stand-in for Play services' listener holder (client library internals, not rebuilt here): the
// holder type that GoogleApiClient.registerListener returns and the key type that names one
// listener (GoogleApiClient.isRegisteredListener, ApiClient). No project code calls a member.
package com.google.android.gms.common.api.internal;

public final class goto_<L> {
    private goto_() {
    }

    /** Identifies one registered listener. */
    public static final class for_<L> {
        private for_() {
        }
    }
}
