// Stand-in for Play services' activity link of an API client (client library internals, not
// rebuilt here): it would let the activity resolve the client's connection failures; with no Play
// services there is nothing to resolve, so linking keeps nothing.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import apiinternal.ApiKey;

public final class native_ {
    private native_() {
    }

    public static void OooOo0O(Activity activity, case_ manager, ApiKey<?> key) {
    }
}
