/*
 * Client for the telemetry service: it names the interface descriptor and start action, wraps the
 * connection binder in a break_, and sends the bundle built by the stored options with its service
 * request. It also reports a fixed integer from OooOOo0, a feature array from case_, and true from
 * Oooo0oO.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.private_;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class while_ extends com.google.android.gms.common.internal.this_ {

    /**
     * Options given at construction; they are read each time the service request bundle is built.
     */
    private final private_ OooO00o;

    public while_(Context context, Looper looper, com.google.android.gms.common.internal.case_ clientSettings,
            private_ options, com.google.android.gms.common.api.internal.case_ connectionCallbacks,
            com.google.android.gms.common.api.internal.while_ onConnectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, onConnectionFailedListener);
        this.OooO00o = options;
    }

    @Override
    public final int OooOOo0() {
        return 203400000;
    }

    @Nullable
    @Override
    protected final IInterface OooOo0o(IBinder binder) {
        break_ proxy;
        // A null binder yields a null interface.
        if (binder == null) {
            proxy = null;
        } else {
            // A binder from this process returns its local object here, which is used directly
            // when it is already a break_.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (iInterface instanceof break_) {
                proxy = (break_) iInterface;
            } else {
                // A remote binder, or a local object of another type, is wrapped in a new break_
                // so calls go through the binder.
                proxy = new break_(binder);
            }
        }
        return proxy;
    }

    @Override
    public final Feature[] OooOoO() {
        return com.google.android.gms.internal.base.case_.OooO00o_2;
    }

    @Override
    protected final Bundle OooOooo() {
        // Delegates to the options, so the bundle holds whatever their OooO0O0 returns when the
        // request is made.
        return OooO00o.OooO0O0();
    }

    @NonNull
    @Override
    protected final String Oooo0O0() {
        // Must match the descriptor passed to queryLocalInterface above, or local objects are
        // never found.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @NonNull
    @Override
    protected final String Oooo0OO() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean Oooo0oO() {
        return true;
    }
}
