// Stand-in for Play services' availability service (a device service, not rebuilt here): the one
// instance that GoogleApiClient.Builder and IdCache take; its checks are try_'s.
package com.google.android.gms.common;

public class new_ extends try_ {
    private static final new_ INSTANCE = new new_();

    new_() {
    }

    public static new_ OooOo() {
        return INSTANCE;
    }
}
