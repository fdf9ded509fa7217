/*
 * Click listener holding the SplashActivity it was created for; its onClick is native, and the
 * activity offers a package-level skipSplash.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class SkipClickListener implements View.OnClickListener {
        final SplashActivity activity;

        static {
            NativeUtil.classes2Ini0(834);
        }

        SkipClickListener(final SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public native void onClick(View v);
    }
