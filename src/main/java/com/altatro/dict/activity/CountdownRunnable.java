/*
 * Runnable that drives a SplashActivity countdown through its native run method.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class CountdownRunnable implements Runnable {
        final SplashActivity activity;
        final int countdown;
        /**
         * Starts equal to countdown but is not final, so it can change while countdown keeps the
         * start value.
         */
        int count;

        static {
            NativeUtil.classes2Ini0(1104);
        }

        CountdownRunnable(final SplashActivity activity, final int initialCountdown) {
            this.activity = activity;
            this.countdown = initialCountdown;
            this.count = initialCountdown;
        }

        @Override
        public native void run();
    }
