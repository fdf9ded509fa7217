package apiinternal;

import com.google.android.gms.common.ConnectionResult;

import app.api.Api;
import app.api.GoogleApiClient;

/**
 * Connection callbacks that also receive connection failures together with the client.
 */
public
interface ConnectionFailureCallbacks
    extends GoogleApiClient.ConnectionCallbacks
{
    /**
     * Receives the autoManage flag given to the forwarder along with the failing client.
     */
    void handleConnectionFailure(final ConnectionResult result,
                                 final Api client,
                                 final boolean autoManage);
}
