/*
 * Factory for the telemetry client: it casts the options to private_ and passes them, with the
 * context, looper, settings and connection callbacks, to a new while_.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.private_;

final class super_ extends com.google.android.gms.common.api.do_.do__2 {

    @Override
    public final com.google.android.gms.common.api.do_.case_ OooO0Oo(Context context, Looper looper,
            com.google.android.gms.common.internal.case_ clientSettings, Object apiOptions,
            com.google.android.gms.common.api.internal.case_ connectionCallbacks,
            com.google.android.gms.common.api.internal.while_ connectionFailedListener) {
        // A non-null options object of another type throws ClassCastException here; while_ keeps
        // these options and builds its service request bundle from them.
        private_ options = (private_) apiOptions;
        return new while_(context, looper, clientSettings,
                options, connectionCallbacks, connectionFailedListener);
    }
}
