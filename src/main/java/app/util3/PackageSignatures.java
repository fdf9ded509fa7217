/*
 * Looks up a package's signing certificate through the platform package manager and returns the
 * SHA-1 digest of its bytes. A helper obtains a MessageDigest, or null when the algorithm is
 * unavailable.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.annotation.InternalApi;
import app.internal.ApiMarker;
import app.meta.NonNull;
import app.meta.Nullable2;
import app.wrapper.PackageManagerWrappers;

@InternalApi
@ApiMarker
public class PackageSignatures {

    private static volatile int cachedValue = -1;

    @InternalApi
    @Nullable2
    @Deprecated
    public static byte[] getSignature(@NonNull Context context, @NonNull String packageName) throws PackageManager.NameNotFoundException {
        // A missing package surfaces as NameNotFoundException from this lookup, not as a null
        // result.
        PackageInfo packageInfo = PackageManagerWrappers.forContext(context).getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        byte[] byteArray = null;
        Signature[] signatures = packageInfo.signatures;
        // A digest is produced only when exactly one signature is present; no signatures or
        // several give null.
        if (signatures != null && signatures.length == 1) {
            MessageDigest messageDigest = getMessageDigest("SHA1");
            if (messageDigest != null) {
                byteArray = messageDigest.digest(packageInfo.signatures[0].toByteArray());
            }
        }
        return byteArray;
    }

    @Nullable2
    public static MessageDigest getMessageDigest(@NonNull String algorithm) {
        // Asks for the algorithm up to twice and returns null instead of throwing when it is not
        // available.
        for (int index = 0; index < 2; index++) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException exp) {
            }
        }
        return null;
    }
}
