/*
 * Telemetry API entry point: a static block builds the client key, the super_ factory and the API
 * object, and each instance is bound to that API with the given options. Logging telemetry wraps a
 * final_ step in a call description and submits it, returning a task that completes once the data
 * has been sent to the service.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;

import com.google.android.gms.common.api.internal.finally_;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.package_;
import com.google.android.gms.common.internal.private_;

public final class throw_ extends com.google.android.gms.common.api.break_ implements package_ {

    public static final int OooO0O0;

    private static final com.google.android.gms.common.api.do_.else_ OooO00o;

    private static final com.google.android.gms.common.api.do_.do__2 OooO00o_11;

    private static final com.google.android.gms.common.api.do_ OooO0O0_2;

    static {
        OooO0O0 = 0;
        OooO00o = new com.google.android.gms.common.api.do_.else_<>();
        OooO00o_11 = new super_();
        // The API object refers to the key and the factory, so it must be built after both in this
        // block.
        OooO0O0_2 = new com.google.android.gms.common.api.do_<>("ClientTelemetry.API", OooO00o_11, OooO00o);
    }

    public throw_(Context context, private_ options) {
        super(context, OooO0O0_2, options, com.google.android.gms.common.api.break_.do_.OooO00o);
    }

    @Override
    public final com.google.android.gms.tasks.const_<Void> OooO0Oo(TelemetryData data) {
        finally_.do_ builder = finally_.OooO00o();
        builder.OooO0o0(com.google.android.gms.internal.base.case_.OooO00o);
        builder.OooO0Oo(false);
        // The final_ step carries the data; it runs against the connected while_ client and
        // completes the task returned below.
        builder.OooO0OO(new final_(data));
        return OooOOO0(builder.OooO00o());
    }

}
