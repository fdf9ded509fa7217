/*
 * A status callback that passes each ModuleInstallStatusUpdate to the listener holder it was built
 * with, wrapped in a new if_ made from this callback and the update. finally_.OooO0oo creates one
 * for each install that has a listener.
 */
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

final class for_ extends this_ {
    private final com.google.android.gms.common.api.internal.final_ OooO00o;

    public for_(com.google.android.gms.common.api.internal.final_ listenerHolder) {
        this.OooO00o = listenerHolder;
    }

    @Override
    public final void oo000o(ModuleInstallStatusUpdate moduleInstallStatusUpdate) {
        this.OooO00o.OooO0Oo(new if_(this, moduleInstallStatusUpdate));
    }
}
