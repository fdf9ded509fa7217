/*
 * Relays GoogleApiClient connection events to a ConnectionFailureCallbacks instance that is
 * attached after construction through setCallbacks. The client and autoManage flag are fixed in
 * the constructor, but the callbacks are not, so setCallbacks has to run before any event arrives.
 * Every handler goes through requireCallbacks, which fails in Preconditions2.checkNotNull while
 * callbacks is still null.
 */
package apiinternal;

import android.os.Bundle;

import app.api.Api;
import app.api.GoogleApiClient;
import app.internal.Preconditions2;
import app.meta.NonNull;
import app.meta.Nullable2;

import com.google.android.gms.common.ConnectionResult;

/**
 * Forwards connection callbacks to a callbacks instance that is set after construction.
 */
public final
class ConnectionCallbackForwarder implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
    public final        Api client;
    private final       boolean               autoManage;
    /**
     * Null until setCallbacks runs, and it can be replaced, or set back to null, by any later
     * call.
     */
    private @Nullable2  ConnectionFailureCallbacks callbacks;

    @Override
    public final void onConnectionSuspended(final int cause) {
        requireCallbacks().onConnectionSuspended(cause);
    }

    public
    ConnectionCallbackForwarder(final Api client,
                                final boolean autoManage)
    {
        this.client = client;
        this.autoManage = autoManage;
    }

    private final ConnectionFailureCallbacks requireCallbacks()
    {
        Preconditions2.checkNotNull(callbacks,
            "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return callbacks;
    }

    public final        void setCallbacks(final ConnectionFailureCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final        void onConnected(final @Nullable2 Bundle hint) {
        requireCallbacks().onConnected(hint);
    }

    @Override
    public final        void onConnectionFailed(final @NonNull  ConnectionResult         result) {
        // Only failures carry the stored client and autoManage flag; connected and suspended
        // events pass through unchanged.
        requireCallbacks().handleConnectionFailure(result,
                                                   client,
                                                   autoManage);
    }
}
