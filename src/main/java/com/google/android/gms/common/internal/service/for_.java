/*
 * Factory for the common-service client: it builds a new this_ from the context, looper, settings
 * and connection callbacks.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.Looper;

final class for_ extends com.google.android.gms.common.api.do_.do__2 {

    @Override
    public final com.google.android.gms.common.api.do_.case_ OooO0OO(Context context, Looper looper,
            com.google.android.gms.common.internal.case_ clientSettings, Object options,
            com.google.android.gms.common.api.catch_.if_ connectionCallbacks,
            com.google.android.gms.common.api.catch_.for_ onConnectionFailedListener) {
        // The options are cast but not used further; a non-null options object of another type
        // throws ClassCastException here.
        com.google.android.gms.common.api.do_.new_.new__2 noOptions = (com.google.android.gms.common.api.do_.new_.new__2) options;
        return new this_(context, looper, clientSettings,
                connectionCallbacks, onConnectionFailedListener);
    }
}
