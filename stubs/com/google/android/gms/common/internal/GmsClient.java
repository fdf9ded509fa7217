// Stand-in for Play services' GmsClient (the bound client of a Play services service, a device service that is not
// here and not rebuilt): the base that app.telemetry2's clients extend. It never binds, so it never connects:
// getService() fails as Play services' does before onConnected, and connectAsync leaves it disconnected.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

import apiinternal.OnConnectionFailedListener;
import apiinternal.ServiceConnectionCallbacks;
import app.api.Api;
import app.common.ClientSettings;

/**
 * Stands in for Play services' bound client but never binds: connectAsync and getRemoteService do
 * nothing, isConnected and isConnecting stay false, and getService always throws
 * IllegalStateException.
 */
public abstract class GmsClient implements Api.Client {
    private static final Feature[] NO_FEATURES = new Feature[0];

    private String endpointPackageName = "com.google.android.gms";
    private String disconnectReason;

    /**
     * All arguments are dropped, while Play services' GmsClient keeps them to bind to its service.
     */
    protected GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            ServiceConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
    }

    protected abstract IInterface createServiceInterface(IBinder binder);

    protected abstract String getStartServiceAction();

    public Feature[] getApiFeatures() {
        return NO_FEATURES;
    }

    protected Bundle getGetServiceRequestExtraArgs() {
        return new Bundle();
    }

    protected boolean getUseDynamicLookup() {
        return false;
    }

    /** The bound service; there is none until the client connects, which it never does here. */
    public final IInterface getService() {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public String getEndpointPackageName() {
        return endpointPackageName;
    }

    @Override
    public void setEndpointPackageName(String packageName) {
        this.endpointPackageName = packageName;
    }

    @Override
    public void connectAsync(new_.try_ callbacks) {
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return NO_FEATURES;
    }

    @Override
    public boolean isBindable() {
        return true;
    }

    @Override
    public IBinder getServiceBrokerBinder() {
        return null;
    }

    @Override
    public Set<Scope> getScopesRequired() {
        return Collections.emptySet();
    }

    @Override
    public void getRemoteService(new_.else_ callbacks) {
    }

    @Override
    public void saveAccountAndScopes(goto_ accountAccessor, Set<Scope> scopes) {
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    @Override
    public Feature[] getRequiredFeatures() {
        return getApiFeatures();
    }

    @Override
    public int getMinApkVersion() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void disconnect(String reason) {
        this.disconnectReason = reason;
    }

    @Override
    public String getDisconnectReason() {
        return disconnectReason;
    }

    @Override
    public Intent getSignInIntent() {
        throw new UnsupportedOperationException("Not a sign in API");
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }
}
