/*
 * Binds and unbinds services through a Context and records tracked ServiceConnections in a shared
 * map, so unbindService can tell a known binding from an unknown one. getInstance hands out one
 * process-wide tracker. Binding checks that the target package is not stopped, records the
 * connection, binds, and removes the record if the bind fails or throws. Unbinding unbinds the
 * recorded connection and then drops the record. Connections of type s0 skip the map in both
 * directions, and unbind errors are swallowed.
 */
package com.google.android.gms.common.stats;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.s0;
import com.google.android.gms.common.util.abstract_;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import annotations.NonNull;
import app.wrapper.PackageManagerWrappers;
import sdk.PublicApi;
import util.PlatformVersion;

@PublicApi
public class ConnectionTracker {
    /**
     * Volatile, so the unlocked first read in getInstance sees a fully built tracker published
     * under LOCK.
     */
    @Nullable
    private static volatile ConnectionTracker instance = null;
    private static final Object LOCK = new Object();
    /**
     * Maps each tracked connection to itself; keys match by the connection's equals, and
     * unbindService unbinds the stored value.
     */
    @abstract_
    @NonNull
    public ConcurrentHashMap connections = new ConcurrentHashMap();

    private ConnectionTracker() {
    }

    /**
     * The executor overload of bindService is used only when the platform check passes and an
     * executor was given; otherwise the executor is ignored.
     */
    private static final boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection serviceConnection, int flags, @Nullable Executor executor) {
        // The overload taking an Executor exists from Android Q (API 29), so older devices fall
        // back to the three-argument form.
        if (!PlatformVersion.isAtLeastQ() || executor == null) {
            return context.bindService(intent, serviceConnection, flags);
        }
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    @NonNull
    @PublicApi
    public static ConnectionTracker getInstance() {
        // Double-checked locking: the outer check skips the lock once the tracker exists, and the
        // inner one keeps two racing threads from each creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker current = instance;
        // instance is never reset, so this only guards the read.
        Preconditions.checkNotNull(current);
        return current;
    }

    /**
     * Unbind errors are swallowed so unbinding an unbound connection does nothing.
     */
    private static void unbindQuietly(Context context, ServiceConnection serviceConnection) {
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }

    /**
     * Returns false without binding when the target package is stopped; a missing package does not
     * stop the bind.
     */
    private final boolean bindAndTrack(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, boolean enabled, @Nullable Executor executor) {
        // An intent with no explicit component skips the stopped-package check and goes straight
        // to binding.
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Package is in the stopped state.
                if ((PackageManagerWrappers.forContext(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    // Returns before anything is put in the map, so nothing needs removing.
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        if (isTracked(serviceConnection)) {
            // Registering before the bind means an unbind racing with it still finds the entry.
            ServiceConnection existing = (ServiceConnection) this.connections.putIfAbsent(serviceConnection, serviceConnection);
            // When a different but equal connection is already stored, its entry is kept and this
            // bind still goes ahead; a later unbind uses the stored one.
            if (!(existing == null || serviceConnection == existing)) {
                // The message is built but not logged.
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, callerName, intent.getAction()});
            }
            try {
                boolean bound = bindServiceWithExecutor(context, intent, serviceConnection, flags, executor);
                // Drop the entry when binding fails or throws so no unbound connection stays in
                // the map.
                if (!bound) {
                    this.connections.remove(serviceConnection, serviceConnection);
                }
                return bound;
            } catch (Throwable error) {
                this.connections.remove(serviceConnection, serviceConnection);
                // The failure reaches the caller unchanged after the entry is removed.
                throw error;
            }
        } else {
            // Untracked connections bind with no bookkeeping.
            return bindServiceWithExecutor(context, intent, serviceConnection, flags, executor);
        }
    }

    /**
     * Connections of type s0 are not tracked and are bound and unbound directly.
     */
    private static boolean isTracked(ServiceConnection serviceConnection) {
        return !(serviceConnection instanceof s0);
    }

    @PublicApi
    public boolean bindService(@NonNull Context context, @NonNull Intent intent, @NonNull ServiceConnection serviceConnection, int flags) {
        // The context's class name serves as the caller name, and no executor is passed, so the
        // plain bindService overload is always used.
        return bindAndTrack(context, context.getClass().getName(), intent, serviceConnection, flags, true, null);
    }

    @PublicApi
    public void unbindService(@NonNull Context context, @NonNull ServiceConnection serviceConnection) {
        // Untracked connections are unbound as given; tracked ones are removed from the map even
        // if unbind throws.
        if (!isTracked(serviceConnection) || !this.connections.containsKey(serviceConnection)) {
            unbindQuietly(context, serviceConnection);
            return;
        }
        try {
            // Unbinds the value stored at bind time, which is the first connection registered
            // under an equal key.
            unbindQuietly(context, (ServiceConnection) this.connections.get(serviceConnection));
        } finally {
            this.connections.remove(serviceConnection);
        }
    }

    @PublicApi
    public void unbindServiceSafe(@NonNull Context context, @NonNull ServiceConnection serviceConnection) {
        try {
            unbindService(context, serviceConnection);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * Same as the public bindService, but with an explicit caller name and an optional executor
     * that is used on Android Q and later.
     */
    public final boolean bindService(@NonNull Context context, @NonNull String callerName, @NonNull Intent intent, @NonNull ServiceConnection serviceConnection, int flags, @Nullable Executor executor) {
        return bindAndTrack(context, callerName, intent, serviceConnection, flags, true, executor);
    }
}
