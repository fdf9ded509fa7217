// Stand-in for Play services' auto-manage helper (client library internals, not rebuilt here):
// GoogleApiClient.Builder.build hands it each client that enableAutoManage asked for, under its
// client id. It keeps them per activity; with no Play services on the machine it connects none.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.util.SparseArray;

import java.util.WeakHashMap;

import apiinternal.ActivityHost;
import app.api.GoogleApiClient;

public final class n0_2 {
    private static final WeakHashMap<Activity, n0_2> HELPERS = new WeakHashMap<>();

    private final SparseArray<GoogleApiClient> clients = new SparseArray<>();
    private final SparseArray<GoogleApiClient.OnConnectionFailedListener> listeners = new SparseArray<>();

    private n0_2() {
    }

    /** The helper of the host's activity, made on first use. */
    public static n0_2 OooOo0(ActivityHost host) {
        synchronized (HELPERS) {
            n0_2 helper = HELPERS.get(host.getActivity());
            if (helper == null) {
                helper = new n0_2();
                HELPERS.put(host.getActivity(), helper);
            }
            return helper;
        }
    }

    /** Manages a client under an id that no other client of this activity holds. */
    public void OooOo0O(int clientId, GoogleApiClient client, GoogleApiClient.OnConnectionFailedListener listener) {
        if (clients.indexOfKey(clientId) >= 0) {
            throw new IllegalStateException("Already managing a GoogleApiClient with id " + clientId);
        }
        clients.put(clientId, client);
        listeners.put(clientId, listener);
    }
}
