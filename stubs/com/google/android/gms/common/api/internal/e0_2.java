// Stand-in for Play services' client lifecycle callback (client library internals, not rebuilt
// here): only the type that GoogleApiClient.registerForLifecycle names; no member is called.
package com.google.android.gms.common.api.internal;

public interface e0_2 {
}
