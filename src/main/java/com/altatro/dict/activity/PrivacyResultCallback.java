/*
 * Passes a privacy-screen result back to SplashActivity: the one-argument constructor binds the
 * splash activity, the two-argument one pairs such a callback with a PrivacyActivity and leaves
 * activity null, and handlePrivacyResult closes screens.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.activity.PrivacyActivity;
import com.altatro.io.http.BooleanCallback;

import app.task2.ResultListener;

/**
 * Handles the privacy screen result for the splash activity. With PrivacyResultCallback.2 merged in, it is also
 * the BooleanCallback that one such handler hands on with its privacy screen (see handlePrivacyResult).
 */
class PrivacyResultCallback implements ResultListener<PrivacyActivity>, BooleanCallback {
        final SplashActivity activity;
        final PrivacyResultCallback splashCallback;
        final PrivacyActivity privacyActivity;

        static {
            NativeUtil.classes2Ini0(581);
        }

        PrivacyResultCallback(final SplashActivity activity) {
            this.activity = activity;
            this.splashCallback = null;
            this.privacyActivity = null;
        }

        PrivacyResultCallback(PrivacyResultCallback splashCallback, PrivacyActivity privacyActivity) {
            this.activity = null;
            this.splashCallback = splashCallback;
            this.privacyActivity = privacyActivity;
        }

        /**
         * Finishes the privacy screen if one is given, then the splash only when success is true
         * and canFinishApp agrees; with success false canFinishApp is never called, and whenever
         * success is true callback must come from the one-argument constructor, which sets
         * activity.
         */
        public static void handlePrivacyResult(PrivacyResultCallback callback, PrivacyActivity activity, boolean success, String message) {
            if (activity != null) {
                activity.finish();
            }
            if (success && callback.activity.canFinishApp()) {
                callback.activity.finish();
            }
        }

        @Override
        public native void onResult(boolean success, PrivacyActivity activity);

        @Override
        public native void onResult(boolean result, String msg);
    }
