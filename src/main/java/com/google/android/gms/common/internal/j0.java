package com.google.android.gms.common.internal;

/** Marker type that sets BinderWrapper's read-from-parcel constructor apart; never instantiated. */
final class j0 {
    /**
     * Private, and nothing in the class creates one, so any j0 argument can only be null.
     */
    private j0() {
    }
}
