/*
 * Abstracts four time readings (wall clock, time since boot, a nanosecond counter and
 * current-thread CPU time), so callers can take DefaultClock or a substitute.
 */
package com.google.android.gms.common.util;

import com.google.android.gms.common.internal.ShowFirstParty;

import keep.KeepForSdk;

@ShowFirstParty
@KeepForSdk
public interface Clock {
    @KeepForSdk
    long currentTimeMillis();

    @KeepForSdk
    long elapsedRealtime();

    @KeepForSdk
    long nanoTime();

    @KeepForSdk
    long threadTimeMillis();
}
