// Stand-in for Play services' GMS client base (the client of a device service, not rebuilt here):
// only the two callback types that Api.Client names. Nothing in this project calls a member of
// either, so they declare none.
package com.google.android.gms.common.internal;

public abstract class new_ {
    private new_() {
    }

    /** Told how a connection attempt went (Api.Client.connectAsync). */
    public interface try_ {
    }

    /** Handed to Api.Client.getRemoteService. */
    public interface else_ {
    }
}
