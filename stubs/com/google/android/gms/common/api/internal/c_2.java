// Stand-in for Play services' API client (the client of a device service, not rebuilt here): what
// GoogleApiClient.Builder.build returns. This machine has no Play services, so connecting fails
// with SERVICE_MISSING: each registered API is told, and it passes the failure on to the
// connection-failed listeners. It keeps the listeners and answers the client's state questions.
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import apiinternal.ConnectionFailureCallbacks;
import app.api.Api;
import app.api.GoogleApiClient;
import app.api.PendingResult;
import app.common.ClientSettings;
import app.internal.ClientRegistration;

/**
 * Stands in for Play services' API client with no service to reach: connect records a
 * SERVICE_MISSING result, which blockingConnect and getConnectionResult then give back, and hands
 * it to each client registration, or straight to the failed listeners when there is none. The
 * listener lists are read under the object's monitor and copied before any callback runs, so a
 * callback may register or unregister listeners. The settings, availability, sign-in builder and
 * client maps given to the constructor are taken and ignored.
 */
public final class c_2 extends GoogleApiClient implements ConnectionFailureCallbacks {
    /** Play services' code for "not installed on this device". */
    static final int SERVICE_MISSING = 1;

    private final Context context;
    private final Lock lock;
    private final Looper looper;
    private final int clientId;
    private final int signInMode;
    private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
    private final List<ClientRegistration> registrations;
    private ConnectionResult lastResult;

    public c_2(Context context, Lock lock, Looper looper, ClientSettings settings, com.google.android.gms.common.new_ availability,
            Api.ClientBuilder signInClientBuilder, Map apiRequired, ArrayList callbacks, ArrayList failedListeners,
            Map clients, int clientId, int signInMode, ArrayList registrations) {
        this.context = context;
        this.lock = lock;
        this.looper = looper;
        this.clientId = clientId;
        this.signInMode = signInMode;
        for (Object each : callbacks) {
            this.connectionCallbacks.add((ConnectionCallbacks) each);
        }
        for (Object each : failedListeners) {
            this.failedListeners.add((OnConnectionFailedListener) each);
        }
        this.registrations = new ArrayList<>();
        for (Object each : registrations) {
            ClientRegistration registration = (ClientRegistration) each;
            registration.setOwner(this);
            this.registrations.add(registration);
        }
    }

    /** The sign-in mode for these clients: required when a client needs sign-in, else optional. */
    public static int Oooo0OO(Collection<Api.Client> clients, boolean signInOptional) {
        for (Api.Client client : clients) {
            if (client.requiresSignIn()) {
                return signInOptional ? GoogleApiClient.SIGN_IN_MODE_OPTIONAL : GoogleApiClient.SIGN_IN_MODE_REQUIRED;
            }
        }
        return GoogleApiClient.SIGN_IN_MODE_OPTIONAL;
    }

    @Override
    public void connect() {
        ConnectionResult result = new ConnectionResult(SERVICE_MISSING);
        this.lock.lock();
        try {
            this.lastResult = result;
        } finally {
            this.lock.unlock();
        }
        if (this.registrations.isEmpty()) {
            handleConnectionFailure(result, null, false);
        }
        for (ClientRegistration registration : this.registrations) {
            registration.onConnectionFailed(result);
        }
    }

    @Override
    public ConnectionResult blockingConnect() {
        connect();
        return this.lastResult;
    }

    @Override
    public ConnectionResult blockingConnectWithTimeout(long timeout, TimeUnit unit) {
        // The timeout is ignored; the stub fails at once without waiting.
        return blockingConnect();
    }

    @Override
    public PendingResult<Status> clearDefaultAccount() {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    /**
     * Does nothing here, whereas Play services tears down its client connections.
     */
    @Override
    public void disconnect() {
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("clientId=").print(this.clientId);
        writer.append(" signInMode=").print(this.signInMode);
        writer.append(" lastResult=").println(this.lastResult == null ? "none" : String.valueOf(this.lastResult));
    }

    @Override
    public ConnectionResult getConnectionResult(Api<?> api) {
        return this.lastResult == null ? new ConnectionResult(SERVICE_MISSING) : this.lastResult;
    }

    @Override
    public boolean isConnected() {
        // Always false here; a Play services client reports true once connected.
        return false;
    }

    @Override
    public boolean isConnectedTo(Api<?> api) {
        return false;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public synchronized boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) {
        return this.connectionCallbacks.contains(callbacks);
    }

    @Override
    public synchronized boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
        return this.failedListeners.contains(listener);
    }

    @Override
    public synchronized void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
        this.connectionCallbacks.add(callbacks);
    }

    @Override
    public synchronized void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        this.failedListeners.add(listener);
    }

    @Override
    public synchronized void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
        this.connectionCallbacks.remove(callbacks);
    }

    @Override
    public synchronized void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        this.failedListeners.remove(listener);
    }

    @Override
    public void stopAutoManage() {
    }

    @Override
    public void autoManage(FragmentActivity activity) {
    }

    @Override
    public Looper getLooper() {
        return this.looper;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void onConnected(Bundle bundle) {
        List<ConnectionCallbacks> targets;
        synchronized (this) {
            targets = new ArrayList<>(this.connectionCallbacks);
        }
        for (ConnectionCallbacks each : targets) {
            each.onConnected(bundle);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        List<ConnectionCallbacks> targets;
        synchronized (this) {
            targets = new ArrayList<>(this.connectionCallbacks);
        }
        for (ConnectionCallbacks each : targets) {
            each.onConnectionSuspended(cause);
        }
    }

    @Override
    public void handleConnectionFailure(ConnectionResult result, Api client, boolean required) {
        List<OnConnectionFailedListener> targets;
        synchronized (this) {
            targets = new ArrayList<>(this.failedListeners);
        }
        for (OnConnectionFailedListener each : targets) {
            each.onConnectionFailed(result);
        }
    }
}
