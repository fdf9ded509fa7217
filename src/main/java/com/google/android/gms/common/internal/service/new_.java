/*
 * Call that, once the common-service client is connected, invokes the service's remote method with
 * a try_ wrapping this call, so the status code returned by the service finishes it.
 */
package com.google.android.gms.common.internal.service;

import android.os.RemoteException;

final class new_ extends else_ {

    new_(case_ caller, com.google.android.gms.common.api.catch_ client) {
        super(client);
    }

    @Override
    protected final void OooOo0o(com.google.android.gms.common.api.do_.if_ anyClient) throws RemoteException {
        this_ serviceClient = (this_) anyClient;
        ((const_) serviceClient.Oooo0()).o000o00(new try_(this));
    }
}
