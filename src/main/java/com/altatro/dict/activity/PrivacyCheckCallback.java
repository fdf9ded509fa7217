/*
 * BooleanCallback for SplashActivity that receives a needPrivacy flag together with a content
 * string; the native onResult handles both with the stored activity.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class PrivacyCheckCallback implements BooleanCallback {
        final SplashActivity activity;

        static {
            NativeUtil.classes2Ini0(1047);
        }

        PrivacyCheckCallback(final SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public native void onResult(boolean needPrivacy, String content);
    }
