// Stand-in for Play services' light availability check (a device service, not rebuilt here): it
// asks the package manager for the Play services package and its version. IdCache and ModuleLoader
// call it; GoogleApiAvailability (new_) extends it.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class try_ extends GoogleApiAvailabilityLight {
    /** The Play services package whose version is read. */
    static final String PACKAGE = "com.google.android.gms";
    static final int SERVICE_MISSING = 1;
    static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;

    private static final try_ INSTANCE = new try_();

    try_() {
    }

    public static try_ OooO() {
        return INSTANCE;
    }

    /** The installed Play services version code, 0 when it is not installed. */
    public int OooO0O0(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** 0 when Play services of at least minApkVersion are installed, else why not. */
    public int OooOO0O(Context context, int minApkVersion) {
        int version = OooO0O0(context);
        if (version == 0) {
            return SERVICE_MISSING;
        }
        return version < minApkVersion ? SERVICE_VERSION_UPDATE_REQUIRED : ConnectionResult.SUCCESS;
    }
}
