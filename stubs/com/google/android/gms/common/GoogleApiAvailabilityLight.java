// Stand-in for Play services' availability service (a device service, not rebuilt here): only the
// client version constant that the project's own code reads.
package com.google.android.gms.common;

public class GoogleApiAvailabilityLight {
    /** The Play services client version this app's code was built against. */
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
}
