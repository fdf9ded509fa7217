/*
 * Client connection for the common service. It binds using the start action and descriptor below
 * and turns the returned binder into the CommonService proxy that CommonServiceCall invokes.
 */
package app.telemetry2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.GmsClient;

import app.api.GoogleApiClient;
import app.common.ClientSettings;

public final class CommonClient extends GmsClient {
    public CommonClient(Context context, Looper looper, ClientSettings configManager, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 39, configManager, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder means there is no service, so no interface is created.
        if (iBinder == null) {
            return null;
        }
        // When the service lives in this process, queryLocalInterface returns the local object and
        // it is used directly; otherwise a new CommonService wraps the binder as a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
        if (queryLocalInterface instanceof CommonService) {
            return (CommonService) queryLocalInterface;
        }
        return new CommonService(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.ICommonService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.service.START";
    }
}
