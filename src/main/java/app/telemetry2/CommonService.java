/*
 * Proxy for the binder interface named in its constructor: invoke writes the callback's binder, or
 * null, into a request parcel and passes it to transactOneWay with code 1.
 */
package app.telemetry2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import core.support.BinderProxy;

final class CommonService extends BinderProxy {

    CommonService(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.ICommonService");
    }

    final void invoke(CommonCallbacks callback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
        transactOneWay(1, parcel);
    }

}
