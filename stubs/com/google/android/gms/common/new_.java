// Stand-in for Play services' availability service (a device service, not rebuilt here): the one
// instance that GoogleApiClient.Builder and IdCache take. It carries no state of its own.
package com.google.android.gms.common;

public class new_ extends GoogleApiAvailabilityLight {
    private static final new_ INSTANCE = new new_();

    new_() {
    }

    public static new_ OooOo() {
        return INSTANCE;
    }
}
