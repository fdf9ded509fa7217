/*
 * Names a set of integer version-code thresholds and offers one cutoff check. isVersionSupported
 * compares against its own literal rather than any of these constants, so changing a constant does
 * not move the cutoff.
 */
package com.google.android.gms.common.util;

import keep.KeepForSdk;

@KeepForSdk
public final class VersionCodes {
    @KeepForSdk
    public static final int VERSION_7000000 = 7000000;
    @KeepForSdk
    public static final int VERSION_7200000 = 7200000;
    @KeepForSdk
    public static final int VERSION_7500000 = 7500000;
    @KeepForSdk
    public static final int VERSION_7800000 = 7800000;
    @KeepForSdk
    public static final int VERSION_8000000 = 8000000;
    @KeepForSdk
    public static final int VERSION_5000000 = 5000000;
    @KeepForSdk
    public static final int VERSION_6000000 = 6000000;
    @KeepForSdk
    public static final int VERSION_4100000 = 4100000;
    @KeepForSdk
    public static final int VERSION_4300000 = 4300000;
    @KeepForSdk
    public static final int VERSION_4400000 = 4400000;

    private VersionCodes() {
    }

    @KeepForSdk
    public static boolean isVersionSupported(final int targetVersion) {
        // Supported means at least 3200000: 4100000 passes, 3199999 fails, and any negative input
        // fails.
        return targetVersion >= 3200000;
    }
}
