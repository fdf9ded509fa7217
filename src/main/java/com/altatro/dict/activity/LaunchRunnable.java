/*
 * Runnable that holds the SplashActivity it was built for and acts on it through its native run
 * method.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class LaunchRunnable implements Runnable {
        final SplashActivity activity;

        static {
            NativeUtil.classes2Ini0(202);
        }

        LaunchRunnable(final SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public native void run();
    }
