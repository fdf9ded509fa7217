package app.telemetry2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import core.support.BinderProxy;

/**
 * Client side of Play services' ICommonService, as CommonClient wraps its binder: invoke hands the service the
 * callbacks that receive the call's status code (transaction 1, one-way).
 */
final class CommonService extends BinderProxy {
    CommonService(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.ICommonService");
    }

    final void invoke(CommonCallbacks callbacks) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeStrongBinder(callbacks == null ? null : callbacks.asBinder());
        transactOneWay(1, data);
    }
}
