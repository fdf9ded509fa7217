/*
 * Client for the common service: it names the interface descriptor and the start action used to
 * bind, and turns the binder received on connection into a const_ the calls can use.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class this_ extends com.google.android.gms.common.internal.this_ {

    public this_(Context context, Looper looper, com.google.android.gms.common.internal.case_ clientSettings,
            com.google.android.gms.common.api.catch_.if_ connectionCallbacks,
            com.google.android.gms.common.api.catch_.for_ onConnectionFailedListener) {
        super(context, looper, 39, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    protected final IInterface OooOo0o(IBinder binder) {
        const_ proxy;
        // A null binder yields a null interface rather than a proxy.
        if (binder == null) {
            proxy = null;
        } else {
            // For a binder living in this process, queryLocalInterface returns the local object,
            // which is used directly when it is already a const_.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
            if (iInterface instanceof const_) {
                proxy = (const_) iInterface;
            } else {
                // A remote binder, or a local object of another type, is wrapped in a new const_
                // so calls go through the binder.
                proxy = new const_(binder);
            }
        }
        return proxy;
    }

    @Override
    protected final String Oooo0O0() {
        // Must match the descriptor passed to queryLocalInterface above, or local objects are
        // never found.
        return "com.google.android.gms.common.internal.service.ICommonService";
    }

    @Override
    public final String Oooo0OO() {
        return "com.google.android.gms.common.service.START";
    }

}
