/*
 * Returns the CPU time used by the calling thread, in milliseconds, read directly from
 * SystemClock.currentThreadTimeMillis.
 */
package com.google.android.gms.common.util;

import annotation.NonNull;
import keep.KeepForSdk;

public final class ThreadTimes {
    @KeepForSdk
    public static long threadTimeMillis(@NonNull Clock clock) {
        return android.os.SystemClock.currentThreadTimeMillis();
    }
}
