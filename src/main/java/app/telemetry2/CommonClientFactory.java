/*
 * Builds a CommonClient when the Api framework asks for one. The options object is cast to
 * NoOptions, matching CommonApi's Api type, so any other options type would throw
 * ClassCastException; the remaining arguments pass straight through.
 */
package app.telemetry2;

import android.content.Context;
import android.os.Looper;

import app.api.Api;
import app.api.GoogleApiClient;
import app.common.ClientSettings;

final class CommonClientFactory extends Api.ClientBuilder {
    @Override
    public final Api.Client buildClientLegacy(Context context, Looper looper, ClientSettings configManager, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) obj;
        return new CommonClient(context, looper, configManager, connectionCallbacks, onConnectionFailedListener);
    }
}
