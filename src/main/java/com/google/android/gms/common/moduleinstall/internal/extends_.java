/*
 * Status-only callback for the finally_.OooO0OO path: o000O0oo passes the status, a null result
 * and the task source to package_.OooO0Oo.
 */
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.api.Status;

final class extends_ extends com.google.android.gms.common.api.internal.catch_.do_ {
    final com.google.android.gms.tasks.final_ OooO00o;

    extends_(finally_ client, com.google.android.gms.tasks.final_ taskSource) {
        this.OooO00o = taskSource;
    }

    @Override
    public final void o000O0oo(Status status) {
        com.google.android.gms.common.api.internal.package_.OooO0Oo(status, null, this.OooO00o);
    }
}
