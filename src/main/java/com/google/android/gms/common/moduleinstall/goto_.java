package com.google.android.gms.common.moduleinstall;

/**
 * Marker type taken by the {@link new_} constructor.
 */
public final class goto_ {
}
