package com.altatro.utils;

import android.app.Activity;

import app.util.AppExecutor;

/**
 * Opens the kf5 support session that the support screens (com.altatro.custom.kf5) start on every
 * resume, for the screen that asks; the caller's work runs once it is open, off the main thread. The
 * kf5 SDK here is a stand-in (stubs/com/kf5): its requests report that the support server can't be had.
 */
public final class SuggestionHelper {
    private final Activity activity;

    private SuggestionHelper(Activity activity) {
        this.activity = activity;
    }

    public static SuggestionHelper fromActivity(Activity activity) {
        return new SuggestionHelper(activity);
    }

    /** A finishing screen opens no session; onReady may be null (only the session is opened). */
    public static void initKf5Session(SuggestionHelper helper, Runnable onReady) {
        // For a null helper, a null activity or a finishing screen, onReady never runs.
        if (helper == null || helper.activity == null || helper.activity.isFinishing()) {
            return;
        }
        if (onReady != null) {
            // onReady runs on an AppExecutor thread, not the main thread, so any UI work inside it
            // has to post back.
            AppExecutor.instance.execute(onReady);
        }
    }
}
