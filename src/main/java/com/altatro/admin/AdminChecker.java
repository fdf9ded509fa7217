package com.altatro.admin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.altatro.utils.EuUtil;

/**
 * Answers what the running build and user may do. No user is an administrator or a paying (VIP) user here: those
 * rights come from the account and store services, which are not part of this build. The build is the main
 * (primary) dictionary edition, not restricted.
 */
public class AdminChecker {

    /** The main thread's handler, under the two names that the callers use. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Both names refer to one Handler object, so a post through one can be removed through the
     * other.
     */
    public static final Handler handler = mainHandler;

    /**
     * These answers are fixed: every admin, VIP and restriction check is false in this build.
     */
    public static boolean isAdmin(Context context) {
        return false;
    }

    public static boolean isAdminUser(Context context) {
        return false;
    }

    public static boolean isVipUser(Context context) {
        return false;
    }

    public static boolean isRestricted(Context context) {
        return false;
    }

    /**
     * Of the edition checks, only the primary edition's answer is true.
     */
    public static boolean isPrimaryEdition(Context context) {
        return true;
    }

    public static boolean isSecondaryEdition(Context context) {
        return false;
    }

    public static boolean isTingEdition(Context context) {
        return false;
    }

    /** Editions that always show the explanations in word lists; the primary edition lets the user choose. */
    public static boolean isExplainAlwaysShown(Context context) {
        return false;
    }

    /** The search bar takes the theme colour in the editions (or on the devices) that brand it; not this one. */
    public static boolean isTintedSearchFlavor(Context context) {
        return false;
    }

    public static boolean isTintedSearchDevice(Context context) {
        return false;
    }

    /** The search bar of the reader edition; the primary edition has its own. */
    public static boolean useReaderSearchStyle(Context context) {
        return false;
    }

    public static boolean isDarkMode(Context context) {
        // isDarkMode and isNightMode always agree, because both follow EuUtil.isNightMode.
        return EuUtil.isNightMode(context);
    }

    public static boolean isNightMode(Context context) {
        return EuUtil.isNightMode(context);
    }

    /** Screens show a back icon in their toolbar. */
    public static boolean shouldShowBackIcon(Activity activity) {
        return true;
    }

    /** The status bar takes the toolbar's colour in the day theme. */
    public static boolean shouldTintStatusBar(Activity activity) {
        // In the night theme the status bar keeps its own colour.
        return !EuUtil.isNightMode(activity);
    }
}
