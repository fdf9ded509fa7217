/*
 * Implements Clock as a singleton whose final methods forward straight to System and
 * android.os.SystemClock; the private constructor means callers obtain it only through
 * getInstance.
 */
package com.google.android.gms.common.util;

import annotation.NonNull;
import keep.KeepForSdk;

@KeepForSdk
public class DefaultClock implements Clock {
    private static final DefaultClock INSTANCE = new DefaultClock();

    private DefaultClock() {
    }

    @NonNull
    @KeepForSdk
    public static Clock getInstance() {
        return INSTANCE;
    }

    @Override
    public final long currentTimeMillis() {
        return java.lang.System.currentTimeMillis();
    }

    @Override
    public final long elapsedRealtime() {
        // Counts milliseconds since boot, including deep sleep, so it suits intervals that must
        // not jump when the wall clock is changed.
        return android.os.SystemClock.elapsedRealtime();
    }

    @Override
    public final long nanoTime() {
        return java.lang.System.nanoTime();
    }

    @Override
    public final long threadTimeMillis() {
        return android.os.SystemClock.currentThreadTimeMillis();
    }
}
