/*
 * Proxy for the binder interface named in its constructor: sendTelemetry writes the TelemetryData,
 * with a presence marker, into a request parcel and passes it to transactOneWay with code 1.
 */
package app.telemetry2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

import core.support.BinderProxy;

final class IntValueBuilder extends BinderProxy {

    IntValueBuilder(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    final void sendTelemetry(TelemetryData data) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeTypedObject(data, 0);
        transactOneWay(1, parcel);
    }

}
