/*
 * Holds what an install with a status listener needs. When run with a client and a task source, it
 * builds switch_ callbacks from them and sends those callbacks, the request and the for_ status
 * callback to the service's o000o00o. finally_.OooO0oo uses it as the first step of a listener
 * registration. responseRef is the same AtomicReference that const_ reads afterwards.
 */
package com.google.android.gms.common.moduleinstall.internal;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class catch_ implements com.google.android.gms.common.api.internal.static_ {
    public final finally_ OooO00o;
    public final AtomicReference OooO00o_2;
    public final com.google.android.gms.common.moduleinstall.do_ OooO00o_3;
    public final ApiFeatureRequest OooO00o_4;
    public final for_ OooO00o_5;

    public catch_(finally_ client, AtomicReference responseRef, com.google.android.gms.common.moduleinstall.do_ listener, ApiFeatureRequest request, for_ statusCallback) {
        this.OooO00o = client;
        this.OooO00o_2 = responseRef;
        this.OooO00o_3 = listener;
        this.OooO00o_4 = request;
        this.OooO00o_5 = statusCallback;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        finally_ client = this.OooO00o;
        AtomicReference responseRef = this.OooO00o_2;
        com.google.android.gms.common.moduleinstall.do_ listener = this.OooO00o_3;
        ApiFeatureRequest request = this.OooO00o_4;
        for_ statusCallback = this.OooO00o_5;
        // Both arguments arrive untyped: obj must be a package_ and obj2 a tasks.final_, or the
        // casts throw ClassCastException.
        com.google.android.gms.common.internal.try_ gmsClient = (package_) obj;
        com.google.android.gms.tasks.final_ taskSource = (com.google.android.gms.tasks.final_) obj2;
        switch_ callbacks = new switch_(client, responseRef, taskSource, listener);
        ((goto_) gmsClient.Oooo0()).o000o00o(callbacks, request, statusCallback);
    }
}
