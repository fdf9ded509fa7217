/*
 * The second step handed to the registration builder in finally_.OooO0oo, alongside catch_. It
 * wraps the task source in throws_ callbacks and passes them to the service's o000o0O0, together
 * with the same for_ instance that catch_ was given.
 */
package com.google.android.gms.common.moduleinstall.internal;

import android.os.RemoteException;

public final class class_ implements com.google.android.gms.common.api.internal.static_ {
    public final finally_ OooO00o;
    public final for_ OooO00o_2;

    public class_(finally_ client, for_ statusCallback) {
        this.OooO00o = client;
        this.OooO00o_2 = statusCallback;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        finally_ client = this.OooO00o;
        for_ statusCallback = this.OooO00o_2;
        com.google.android.gms.common.internal.try_ gmsClient = (package_) obj;
        com.google.android.gms.tasks.final_ taskSource = (com.google.android.gms.tasks.final_) obj2;
        throws_ callbacks = new throws_(client, taskSource);
        ((goto_) gmsClient.Oooo0()).o000o0O0(callbacks, statusCallback);
    }
}
