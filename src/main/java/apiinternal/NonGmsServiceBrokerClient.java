package apiinternal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

import annotation.Internal;
import annotation.NonNull;
import annotation.Nullable;
import app.api.Api;
import base.LooperHandler;
import app.internal.Preconditions2;
import app.annotation.InternalApi;

/**
 * A light weight {@link Api.Client} that binds directly to a non-GMS service, either by an explicit
 * component or by package and action.
 */
@InternalApi
public final class NonGmsServiceBrokerClient
        implements Api.Client, ServiceConnection {
    /**
     * Tag string kept as it stands.
     */
    private static final String TAG = "catch";
    private final Context context;
    /** A handler on whose thread the client runs. */
    private final Handler handler;

    private final ServiceConnectionCallbacks serviceCallbacks;
    private final OnConnectionFailedListener failureListener;
    @Nullable
    private final String packageName;
    @Nullable
    private final String action;
    @Nullable
    private final ComponentName componentName;

    /**
     * True from a successful bindService call until the connection, disconnection or disconnect;
     * read only on the handler thread.
     */
    private boolean connecting = false;
    @Nullable
    private String disconnectReason = null;

    /**
     * Non-null only while the service is bound; isConnected is derived from this field alone.
     */
    @Nullable
    private IBinder binder;

    @Nullable
    private String hostPackage;

    /**
     * Creates a {@link NonGmsServiceBrokerClient}.
     *
     * @param context application's context.
     * @param looper looper of the handler thread to be used to call functions on this client.
     * @param packageName {@code package} in {@link Intent}.
     * @param action {@code action} in {@link Intent}.
     * @param serviceCallbacks callbacks to run after connection.
     * @param failureListener failed-connection callbacks.
     */
    @InternalApi
    public NonGmsServiceBrokerClient(
            @NonNull Context context,
            @NonNull Looper looper,
            @NonNull String packageName,
            @NonNull String action,
            @NonNull ServiceConnectionCallbacks serviceCallbacks,
            @NonNull OnConnectionFailedListener failureListener) {
        // Package-and-action form: componentName is null, which satisfies the exclusive check
        // below.
        this(context, looper, packageName, action, /* componentName= */ null, serviceCallbacks, failureListener);
    }


    /**
     * Creates a {@link NonGmsServiceBrokerClient}.
     *
     * @param context application's context.
     * @param looper looper of the handler thread to be used to call functions on this client.
     * @param componentName explicit component of the service.
     * @param serviceCallbacks callbacks to run after connection.
     * @param failureListener failed-connection callbacks.
     */
    @InternalApi
    public NonGmsServiceBrokerClient(
            @NonNull Context context,
            @NonNull Looper looper,
            @NonNull ComponentName componentName,
            @NonNull ServiceConnectionCallbacks serviceCallbacks,
            @NonNull OnConnectionFailedListener failureListener) {
        // Component form: package and action are null.
        this(context,
                looper,
                /* packageName= */ null,
                /* action= */ null,
                componentName,
                serviceCallbacks,
                failureListener);
    }

    /**
     * Creates a {@link NonGmsServiceBrokerClient}. Exactly one of package and action, or
     * component, must be given.
     */
    private NonGmsServiceBrokerClient(
            Context context,
            Looper looper,
            @Nullable String packageName,
            @Nullable String action,
            @Nullable ComponentName componentName,
            ServiceConnectionCallbacks serviceCallbacks,
            OnConnectionFailedListener failureListener) {
        super();

        this.context = context;
        handler = new LooperHandler(looper);
        this.serviceCallbacks = serviceCallbacks;
        this.failureListener = failureListener;
        // Throws error for illegal usage.
        if ((packageName != null && action != null) == (componentName != null)) {
            throw new AssertionError("Must specify either package or component, but not both");
        }
        this.packageName = packageName;
        this.action = action;
        this.componentName = componentName;
    }

    // Verifies the client is only used on the handler's thread.
    @Internal
    private void ensureOnHandlerThread() {
        // Fields are not synchronized, so all state access must stay on the looper's thread.
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException(
                    "This method should only run on the"
                            + " NonGmsServiceBrokerClient's handler thread.");
        }
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        // Binds directly to the service, so no Play services, sign-in, scopes or account are
        // needed.
        return false;
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    @NonNull
    public final Set<Scope> getScopesRequired() {
        return Collections.emptySet();
    }

    @Override
    public final boolean requiresAccount() {
        return false;
    }

    /**
     * Intentionally empty: this client connects only through connect.
     */
    @Override
    public final void getRemoteService(
            @NonNull com.google.android.gms.common.internal.new_.else_ callbacks) {
    }

    @Override
    public final void saveAccountAndScopes(
          @Nullable com.google.android.gms.common.internal.goto_ accountAccessor, @Nullable Set<Scope> consentedScopes) {
    }

    @Override
    public final void dump(
            @NonNull String prefix,
            @Nullable FileDescriptor fileDescriptor,
            @NonNull PrintWriter writer,
            @Nullable String[] strings) {
    }

    @Override
    public final int getMinApkVersion() {
        // Zero, since no minimum APK version applies to a directly bound service.
        return 0;
    }

    @Internal
    @Nullable
    @InternalApi
    public IBinder peekBinder() {
        // Verifies that the current thread is the handler thread.
        ensureOnHandlerThread();
        // May be null if not yet connected or after disconnect.
        return binder;
    }

    /** A service bound by its action or component has no Play services descriptor. */
    @Override
    @Nullable
    public final String getServiceDescriptor() {
        return null;
    }

    @Override
    @Nullable
    public final String getDisconnectReason() {
        return disconnectReason;
    }

    @Override
    @NonNull
    public final Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    @Override
    @NonNull
    public final Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    /**
     * Reports false, and getServiceBrokerBinder returns null, since no broker binder is used.
     */
    @Override
    public final boolean isBindable() {
        return false;
    }

    @Override
    @Nullable
    public final IBinder getServiceBrokerBinder() {
        return null;
    }

    /** Records the reason and disconnects. */
    @Override
    @Internal
    public final void disconnect(@NonNull String reasonName) {
        ensureOnHandlerThread();
        // The reason is kept after disconnecting so getDisconnectReason can report it.
        this.disconnectReason = reasonName;
        disconnect();
    }

    /**
     * Sets the host package of this client.
     */
    public final void setHostPackage(@Nullable String hostPackage) {
        this.hostPackage = hostPackage;
    }

    /** The endpoint is fixed when the client is made (its package or component). */
    @Override
    public final void setEndpointPackageName(@NonNull String packageName) {
        throw new UnsupportedOperationException("The endpoint of this client is fixed");
    }

    /**
     * The package name of the service: the given package, or else the package of the component.
     */
    @Override
    @NonNull
    public final String getEndpointPackageName() {
        // Package mode returns the given package; component mode falls back to the component's
        // package.
        if (packageName != null) {
            return packageName;
        }
        Preconditions2.checkNotNull(componentName);
        return componentName.getPackageName();
    }

    @Override
    @NonNull
    public final Intent getSignInIntent() {
        return new Intent();
    }

    /** Pointer to the {@link ServiceConnection#onServiceConnected} callback. */
    @Override
    public final void onServiceConnected(@NonNull ComponentName componentName,
                                         @NonNull IBinder iBinder) {
        // The system calls this on the main thread, so the state update is posted to the handler
        // thread where all reads happen.
        handler.post(
                () -> {
                    connecting = false;
                    binder = iBinder;
                    String.valueOf(binder);
                    Bundle bundle = new Bundle();
                    serviceCallbacks.onConnected(bundle);
                });
    }

    /** Pointer to the {@link ServiceConnection#onServiceDisconnected} callback. */
    @Override
    public final void onServiceDisconnected(@NonNull ComponentName componentName) {
        // A service disconnect is reported as a suspension with cause 1; the binding itself is
        // kept.
        handler.post(
                () -> {
                    connecting = false;
                    binder = null;
                    serviceCallbacks.onConnectionSuspended(1);
                });
    }

    @Override
    @Internal
    public final void disconnect() {
        ensureOnHandlerThread();
        String.valueOf(binder);
        try {
            // Unbinding a connection that is no longer bound throws IllegalArgumentException,
            // which is ignored so disconnect can be repeated.
            context.unbindService(this);
        } catch (IllegalArgumentException unused) {
            // Context.unbindService could throw IllegalArgumentException when service was
            // already unbound.
        }
        connecting = false;
        binder = null;
    }

    @Internal
    @Override
    public final void connectAsync(
            @NonNull com.google.android.gms.common.internal.new_.try_ callbacks) {
        ensureOnHandlerThread();
        String.valueOf(binder);
        // A connected client is first disconnected, so at most one binding is held; failures there
        // are ignored.
        if (isConnected()) {
            try {
                disconnect("connect() called when already connected");
            } catch (Exception e) {
                // Ignored.
            }
        }
        try {
            Intent intent = new Intent();
            // The component, when given, takes precedence; otherwise the intent targets package
            // and action.
            if (componentName != null) {
                intent.setComponent(componentName);
            } else {
                intent.setPackage(packageName).setAction(action);
            }
            connecting =
                    context.bindService(
                            intent,
                            /* conn= */ this,
                            com.google.android.gms.common.internal.else_.OooO0Oo());
        } catch (SecurityException e) {
            connecting = false;
            binder = null;
            throw e;
        }
        // bindService returning false means no binding; failure is reported with result code 16
        // and no exception.
        if (!connecting) {
            binder = null;
            failureListener.onConnectionFailed(new ConnectionResult(16));
        }
        String.valueOf(binder);
    }

    @Override
    @Internal
    public final boolean isConnecting() {
        ensureOnHandlerThread();

        return connecting;
    }


    // Client class functions
    @Override
    @Internal
    public final boolean isConnected() {
        ensureOnHandlerThread();

        return binder != null;
    }
}
