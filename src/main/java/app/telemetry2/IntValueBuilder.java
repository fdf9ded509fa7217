package app.telemetry2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

import core.support.BinderProxy;

/**
 * Client side of Play services' IClientTelemetryService, as TelemetryServiceClient wraps its binder: sendTelemetry
 * hands one TelemetryData to the service (transaction 1, one-way).
 */
final class IntValueBuilder extends BinderProxy {
    IntValueBuilder(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    final void sendTelemetry(TelemetryData telemetryData) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeTypedObject(telemetryData, 0);
        transactOneWay(1, data);
    }
}
