package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.activity.PrivacyActivity;

import app.task2.ResultListener;

/**
 * Handles the privacy screen result for the splash activity.
 */
class PrivacyResultCallback implements ResultListener<PrivacyActivity> {
        final SplashActivity activity;

        static {
            NativeUtil.classes2Ini0(581);
        }

        PrivacyResultCallback(final SplashActivity activity) {
            this.activity = activity;
        }

        /**
         * Always closes the privacy screen when there is one, but closes the splash only on
         * success and only if canFinishApp allows it.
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
    }
