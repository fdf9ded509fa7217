// Stand-in for Play services' GMS client base (the client of a device service, not rebuilt here):
// the two callback types that Api.Client names (nothing calls a member of either, so they declare
// none) and the attribution tag that ApiClient.createClient gives a client of this kind.
package com.google.android.gms.common.internal;

public abstract class new_ {
    private new_() {
    }

    /** Sets the attribution tag of the client's calls. */
    public abstract void OoooO(String attributionTag);

    /** Told how a connection attempt went (Api.Client.connectAsync). */
    public interface try_ {
    }

    /** Handed to Api.Client.getRemoteService. */
    public interface else_ {
    }
}
