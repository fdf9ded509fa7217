/*
 * Builds a TelemetryServiceClient for the telemetry Api. It casts the options object to
 * ServiceOptions, whose bundle the client later attaches to its service request; any other options
 * type would throw ClassCastException.
 */
package app.telemetry2;

import android.content.Context;
import android.os.Looper;

import app.api.Api;
import app.common.ClientSettings;
import app.common.ServiceOptions;
import apiinternal.OnConnectionFailedListener;
import apiinternal.ServiceConnectionCallbacks;

final class TelemetryClientFactory extends Api.ClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings configManager, Object obj, ServiceConnectionCallbacks serviceConnectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        ServiceOptions serviceOptions = (ServiceOptions) obj;
        return new TelemetryServiceClient(context, looper, configManager, serviceOptions, serviceConnectionCallbacks, onConnectionFailedListener);
    }
}
