/*
 * Builds a string key for a wake lock from one long, made of the process id and the lock's
 * identity hash, followed by a suffix.
 */
package com.google.android.gms.common.stats;

import android.os.PowerManager;
import android.text.TextUtils;

import annotations.NonNull;
import sdk.PublicApi;

@Deprecated
@PublicApi
public class for_ {
    @NonNull
    @PublicApi
    public static String OooO00o(@NonNull PowerManager.WakeLock wakeLock, @NonNull String suffix) {
        // Process id in the high bits, lock identity in the low bits.
        long lockId = ((long) System.identityHashCode(wakeLock)) | (((long) android.os.Process.myPid()) << 32);
        String empty = "";
        // TextUtils.isEmpty is also true for null, so a null suffix becomes "" and "null" is not
        // appended. For example, pid 100, hash 5 and suffix "x" give "429496729605x".
        if (true == TextUtils.isEmpty(suffix)) {
            suffix = empty;
        }
        StringBuilder sb = new StringBuilder(String.valueOf(suffix).length() + 21);
        sb.append(lockId);
        sb.append(suffix);
        return sb.toString();
    }
}
