// Stand-in for Play services' queued API call base (client library internals, not rebuilt here):
// FeatureGatedTask extends it and ListenerHolder holds one; each call carries its kind.
package com.google.android.gms.common.api.internal;

public abstract class l0_2 {
    public final int type;

    public l0_2(int type) {
        this.type = type;
    }
}
