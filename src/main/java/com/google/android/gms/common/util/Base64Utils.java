/*
 * Wraps android.util.Base64 in six static helpers, three decoding strings to bytes and three
 * encoding bytes to strings, in standard, URL-safe, and URL-safe unpadded forms. Every helper
 * returns null for null input instead of calling Base64.
 */
package com.google.android.gms.common.util;

import android.util.Base64;

import annotation.NonNull;
import keep.KeepForSdk;

@KeepForSdk
public final class Base64Utils {
    @NonNull
    @KeepForSdk
    public static byte[] decodeBase64(@NonNull final String input) {
        if (input == null) {
            return null;
        }
        // Flag 0 is DEFAULT, the standard alphabet with padding; malformed input makes
        // Base64.decode throw IllegalArgumentException.
        return Base64.decode(input, 0);
    }

    @NonNull
    @KeepForSdk
    public static byte[] decodeUrlSafe(@NonNull final String input) {
        if (input == null) {
            return null;
        }
        // Flag 10 is URL_SAFE (8) plus NO_WRAP (2), so '-' and '_' stand in for '+' and '/'.
        return Base64.decode(input, 10);
    }

    @NonNull
    @KeepForSdk
    public static byte[] decodeUrlSafeNoPadding(@NonNull final String input) {
        if (input == null) {
            return null;
        }
        return Base64.decode(input, 11);
    }

    @NonNull
    @KeepForSdk
    public static String encodeBase64(@NonNull final byte[] input) {
        if (input == null) {
            return null;
        }
        // DEFAULT encoding wraps lines every 76 characters, so long results contain newlines; the
        // URL-safe encoders below set NO_WRAP.
        return Base64.encodeToString(input, 0);
    }

    @NonNull
    @KeepForSdk
    public static String encodeUrlSafe(@NonNull final byte[] input) {
        if (input == null) {
            return null;
        }
        return Base64.encodeToString(input, 10);
    }

    @NonNull
    @KeepForSdk
    public static String encodeUrlSafeNoPadding(@NonNull final byte[] input) {
        if (input == null) {
            return null;
        }
        // Flag 11 adds NO_PADDING (1) to 10, dropping trailing '=' characters.
        return Base64.encodeToString(input, 11);
    }
}
