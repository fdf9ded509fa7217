package com.google.android.gms.common.internal.service;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Remote callback that turns the integer code from the service into a Status and hands it to the
 * stored callback, which finishes the waiting call.
 */
final class try_ extends if_ {

    private final com.google.android.gms.common.api.internal.try_.if_ OooO00o;

    public try_(com.google.android.gms.common.api.internal.try_.if_ callback) {
        this.OooO00o = callback;
    }

    @Override
    public final void o0ooOOo(int code) throws RemoteException {
        OooO00o.OooO0O0(new Status(code));
    }

}
