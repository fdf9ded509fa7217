package apiinternal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import app.meta.Nullable2;

/**
 * Callback contract for a client's connection state; failures arrive as a ConnectionResult rather
 * than an exception.
 */
public interface ConnectionCallbacks {
    /**
     * Called when the client is connected.
     *
     * @param connectionHint optional data passed along with the connection, may be null
     */
    void onConnected(@Nullable2 Bundle connectionHint);

    /**
     * Called when the client is temporarily disconnected.
     *
     * @param cause The reason for the disconnection.
     * @param expected True if the disconnection is expected.
     */
	void onConnectionSuspended(int cause, boolean expected);

    /**
     * Called when there was an error connecting the client.
     * @param result The result of the connection attempt.
     */
    void onConnectionFailed(ConnectionResult result);
}
