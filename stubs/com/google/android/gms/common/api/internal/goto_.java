// Stand-in for Play services' listener holder (client library internals, not rebuilt here): the
// holder that GoogleApiClient.registerListener / ApiClient.registerObjectListener return, and the
// key that names one listener (isRegisteredListener, unregisterKey).
package com.google.android.gms.common.api.internal;

public final class goto_<L> {
    private final L listener;
    private final String type;

    goto_(L listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    /** Identifies one registered listener. */
    public static final class for_<L> {
        private for_() {
        }
    }
}
