// Stand-in for Play services' per-client connection of its API manager (client library internals,
// not rebuilt here): only the type that FeatureGatedTask and ApiClient.createClient name.
package com.google.android.gms.common.api.internal;

public final class m_2 {
    private m_2() {
    }
}
