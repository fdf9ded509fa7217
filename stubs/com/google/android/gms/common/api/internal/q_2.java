// Stand-in for Play services' GoogleApiClient view of an ApiClient (client library internals, not
// rebuilt here): ApiClient keeps one as its lifecycle client. Such a client is connected through
// its ApiClient only, so the connection calls are refused; the looper is the ApiClient's.
package com.google.android.gms.common.api.internal;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import android.os.Looper;

import app.api.Api;
import app.api.ApiClient;
import app.api.GoogleApiClient;
import app.api.PendingResult;

/**
 * Wraps an ApiClient as a GoogleApiClient whose only working call is getLooper, which gives back
 * the ApiClient's looper; every other overridden method throws UnsupportedOperationException.
 */
public final class q_2 extends GoogleApiClient {
    private final ApiClient client;

    public q_2(ApiClient client) {
        this.client = client;
    }

    private static UnsupportedOperationException refused() {
        return new UnsupportedOperationException("Connect through the ApiClient");
    }

    @Override
    public Looper getLooper() {
        return this.client.getLooper();
    }

    @Override
    public void connect() {
        throw refused();
    }

    @Override
    public ConnectionResult blockingConnect() {
        throw refused();
    }

    @Override
    public PendingResult<Status> clearDefaultAccount() {
        throw refused();
    }

    @Override
    public ConnectionResult blockingConnectWithTimeout(long timeout, TimeUnit unit) {
        throw refused();
    }

    @Override
    public void disconnect() {
        throw refused();
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        throw refused();
    }

    @Override
    public ConnectionResult getConnectionResult(Api<?> api) {
        throw refused();
    }

    @Override
    public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
        throw refused();
    }

    @Override
    public boolean isConnected() {
        throw refused();
    }

    @Override
    public boolean isConnectedTo(Api<?> api) {
        throw refused();
    }

    @Override
    public boolean isConnecting() {
        throw refused();
    }

    @Override
    public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) {
        throw refused();
    }

    @Override
    public void stopAutoManage() {
        throw refused();
    }

    @Override
    public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        throw refused();
    }

    @Override
    public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
        throw refused();
    }

    @Override
    public void autoManage(FragmentActivity activity) {
        throw refused();
    }

    @Override
    public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
        throw refused();
    }

    @Override
    public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        throw refused();
    }
}
