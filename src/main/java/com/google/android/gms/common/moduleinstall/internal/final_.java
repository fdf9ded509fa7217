/*
 * The call object that finally_.OooO0OO hands to its task builder. When run, it wraps the task
 * source in an extends_ callback and sends that callback with the stored request to the service's
 * oooo00o, so the task carries nothing beyond the returned Status.
 */
package com.google.android.gms.common.moduleinstall.internal;

import android.os.RemoteException;

public final class final_ implements com.google.android.gms.common.api.internal.static_ {
    public final finally_ OooO00o;
    public final ApiFeatureRequest OooO00o_2;

    public final_(finally_ client, ApiFeatureRequest request) {
        this.OooO00o = client;
        this.OooO00o_2 = request;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        finally_ client = this.OooO00o;
        ApiFeatureRequest request = this.OooO00o_2;
        com.google.android.gms.common.internal.try_ gmsClient = (package_) obj;
        com.google.android.gms.tasks.final_ taskSource = (com.google.android.gms.tasks.final_) obj2;
        extends_ callback = new extends_(client, taskSource);
        ((goto_) gmsClient.Oooo0()).oooo00o(callback, request);
    }
}
