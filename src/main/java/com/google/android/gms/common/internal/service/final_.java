/*
 * Telemetry upload step: it holds one TelemetryData and, when run with a connected client and a
 * task completion source, sends the data through the client's break_ service interface and then
 * completes the task with null.
 */
package com.google.android.gms.common.internal.service;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.static_;
import com.google.android.gms.common.internal.TelemetryData;

public final class final_ implements static_ {

    public final TelemetryData OooO00o;

    public final_(TelemetryData data) {
        this.OooO00o = data;
    }

    @Override
    public final void accept(Object client, Object result) throws RemoteException {
        TelemetryData data = OooO00o;
        com.google.android.gms.common.internal.try_ typed = (while_) client;
        com.google.android.gms.tasks.final_ taskSource = (com.google.android.gms.tasks.final_) result;
        int flags = throw_.OooO0O0;
        // Send the data to the telemetry service, then complete the task.
        ((break_) typed.Oooo0()).o000o00(data);
        // This runs only after the send returns, so a RemoteException from the send skips it and
        // the task is not marked successful here.
        taskSource.OooO0OO(null);
    }

}
