package com.altatro.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Locale;

/**
 * Network state and the input choices that follow from the user's region.
 */
public class NetworkUtils {

    /** A network with internet access is connected. */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // This is null when no network is active.
        Network network = cm.getActiveNetwork();
        // The capabilities can be null if the network drops between the two calls.
        NetworkCapabilities caps = network != null ? cm.getNetworkCapabilities(network) : null;
        // INTERNET means the network claims internet access. It does not mean the access was
        // checked to work.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Like isNetworkAvailable, but false instead of an exception when the state can't be read. */
    public static boolean isOnlineSafe(Context context) {
        try {
            return isNetworkAvailable(context);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Sign-in asks for an e-mail address rather than a phone number outside mainland China. */
    public static boolean preferEmailAddressInput() {
        // This goes by the default locale's country, not the SIM. A locale with no country counts
        // as outside "CN".
        return !"CN".equals(Locale.getDefault().getCountry());
    }

    /** Importing by camera is hidden on devices without a camera. */
    public static boolean shouldHideCameraImport(Context context) {
        // FEATURE_CAMERA_ANY covers front, back and external cameras. context must be non-null.
        return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
