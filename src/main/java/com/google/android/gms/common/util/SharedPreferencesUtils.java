/*
 * Holds one static method that rejects world-readable shared preferences outright.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import annotation.NonNull;
import keep.KeepForSdk;

@KeepForSdk
public class SharedPreferencesUtils {
    private SharedPreferencesUtils() {
    }

    @Deprecated
    @KeepForSdk
    public static void rejectWorldReadablePrefs(@NonNull final Context context, @NonNull final SharedPreferences.Editor editor, @NonNull final String s) {
        // Throws on every call whatever its arguments, so the editor is never touched and callers
        // cannot treat it as a no-op.
        throw new IllegalStateException("world-readable shared preferences should only be used by apk");
    }
}
