/*
 * Reads a package's signing certificates through the package manager wrapper and hashes them. A
 * helper looks up a MessageDigest by algorithm name and returns null rather than throwing when the
 * algorithm is unavailable. getSignatureSha1 depends on that helper, so a missing SHA1 provider
 * yields null. An unknown package name instead propagates NameNotFoundException from
 * getPackageInfo.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.wrappers.Wrappers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import annotation.NonNull;
import annotation.Nullable;
import keep.KeepForSdk;

@ShowFirstParty
@KeepForSdk
public class PackageSignatures {
    private static volatile int cachedCode = -1;

    /**
     * Returns the SHA1 digest of the package's signature, or null unless it has exactly one signature.
     */
    @Deprecated
    @Nullable
    @KeepForSdk
    public static byte[] getSignatureSha1(@NonNull final Context context, @NonNull final String pkgName)
    throws PackageManager.NameNotFoundException {
        final PackageInfo pkgInfo = Wrappers.packageManager(context).getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
        final Signature[] signatures = pkgInfo.signatures;
        // A package with zero or several signatures gets null; one signed with two certificates
        // gives null, not a hash of the first.
        if (signatures != null && signatures.length == 1) {
            final MessageDigest digest = getMessageDigest("SHA1");
            if (digest != null) {
                // Hashes the certificate's encoded bytes, giving a 20-byte SHA-1 result.
                return digest.digest(pkgInfo.signatures[0].toByteArray());
            }
        }
        return null;
    }

    /**
     * Tries twice to obtain a digest for the algorithm; returns null if none is available.
     */
    @Nullable
    public static MessageDigest getMessageDigest(@NonNull final String algorithm) {
        // A NoSuchAlgorithmException is swallowed so the loop runs once more; after two failures
        // control falls through to null.
        for (int i = 0; i < 2; ++i) {
            try {
                final MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException ex) {
            }
        }
        return null;
    }
}
