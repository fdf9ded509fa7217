/*
 * Handles only the intent response: onIntentResponse passes the status, the possibly null response
 * and the task source to package_.OooO0Oo. The other three callbacks keep the inherited behavior
 * of throwing UnsupportedOperationException.
 */
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

import annotation.Nullable2;

final class default_ extends do_ {
    final com.google.android.gms.tasks.final_ OooO00o;

    default_(finally_ client, com.google.android.gms.tasks.final_ taskSource) {
        this.OooO00o = taskSource;
    }

    @Override
    public final void onIntentResponse(Status status, @Nullable2 ModuleInstallIntentResponse moduleInstallIntentResponse) {
        com.google.android.gms.common.api.internal.package_.OooO0Oo(status, moduleInstallIntentResponse, this.OooO00o);
    }
}
