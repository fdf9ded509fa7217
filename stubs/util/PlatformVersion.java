package util;

import android.os.Build;

/**
 * Stand-in for the Play services platform-version helper (outside code, not served): answers
 * whether the device runs at least a given Android release.
 */
public final class PlatformVersion {
    private PlatformVersion() {
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Android 10 (API 29), which binds services on a given executor. */
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
