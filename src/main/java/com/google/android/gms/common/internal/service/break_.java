package com.google.android.gms.common.internal.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * Binder proxy for the client telemetry service; the descriptor string must match the service side
 * exactly.
 */
public final class break_ extends com.google.android.gms.internal.base.do_ implements IInterface {

    break_(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    public final void o000o00(TelemetryData data) throws RemoteException {
        Parcel parcel = OooOo00();
        com.google.android.gms.internal.base.for_.OooO0Oo(parcel, data);
        // Transaction code 1 sends the telemetry data written into the parcel.
        o000o000(1, parcel);
    }

}
