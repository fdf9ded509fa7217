package com.google.android.gms.common.internal.service;

/**
 * Helper to simplify calls to the service API.
 */
public final class case_ {

    /**
     * Wraps the client in a task, hands it to the client, and returns that call's result.
     */
    public final com.google.android.gms.common.api.super_ OooO00o(com.google.android.gms.common.api.catch_ client) {
        new_ task = new new_(this, client);
        return client.OooOOO0(task);
    }

}
