package com.google.android.gms.common.internal.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the common service, tagged with its interface descriptor.
 */
public final class const_ extends com.google.android.gms.internal.base.do_ implements IInterface {

    const_(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.ICommonService");
    }

    public final void o000o00(class_ callback) throws RemoteException {
        Parcel parcel = OooOo00();
        com.google.android.gms.internal.base.for_.OooO0o0(parcel, callback);
        // Transaction code 1 passes the callback binder so the service can reply asynchronously.
        o000o000(1, parcel);
    }

}
