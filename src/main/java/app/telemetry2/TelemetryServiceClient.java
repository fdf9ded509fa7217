/*
 * Connection to the client telemetry service. It binds with the start action and descriptor below,
 * requires a minimum service version, advertises the client telemetry features, and attaches the
 * caller's ServiceOptions bundle to its service request. The binder it receives becomes the
 * IntValueBuilder proxy on which TelemetryRequest calls sendTelemetry.
 */
package app.telemetry2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.GmsClient;

import app.common.ClientSettings;
import app.common.ServiceOptions;
import apiinternal.OnConnectionFailedListener;
import apiinternal.ServiceConnectionCallbacks;
import app.nullability.NonNull;
import app.nullability.Nullable2;
import core.support.TelemetryFeatures;

public final class TelemetryServiceClient extends GmsClient {
    private final ServiceOptions clientOptions;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings configManager, ServiceOptions serviceOptions, ServiceConnectionCallbacks serviceConnectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 270, configManager, serviceConnectionCallbacks, onConnectionFailedListener);
        this.clientOptions = serviceOptions;
    }

    @Override
    public final int getMinApkVersion() {
        // This is the lowest service version this client accepts when connecting.
        return 203400000;
    }

    @Override
    @Nullable2
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder means there is no service, so null is returned.
        if (iBinder == null) {
            return null;
        }
        // An in-process service object is used directly; otherwise a new IntValueBuilder wraps the
        // binder as a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof IntValueBuilder) {
            return (IntValueBuilder) queryLocalInterface;
        }
        return new IntValueBuilder(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        // These are the same features TelemetryClient.send declares as required.
        return TelemetryFeatures.CLIENT_TELEMETRY_ARRAY;
    }

    @Override
    protected final Bundle getGetServiceRequestExtraArgs() {
        // The bundle supplied at construction travels as extra arguments with the service request.
        return this.clientOptions.getBundle();
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    @NonNull
    protected final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean getUseDynamicLookup() {
        return true;
    }
}
