/*
 * A Runnable that carries an activity, a delay in seconds, request and result codes, a message and
 * a target class into a native run. Every value is fixed when the task is built, so posting the
 * same instance again reuses the same arguments.
 */
package app.recite.callbacks;

import android.app.Activity;

import androidx.core.app.NativeUtil;

    public final class DelayedActivityStarter implements Runnable {

        static {
            NativeUtil.classes3Ini0(141);
        }

        public final Activity activity;
        /**
         * Kept as a double, so a fractional delay such as 0.5 seconds stays as passed.
         */
        public final double delaySeconds;
        public final int requestCode;
        public final int resultCode;
        public final String message;
        public final Class targetClass;

        public DelayedActivityStarter(Activity activity, double delaySeconds, int requestCode, int resultCode, String message, Class targetClass) {
            this.activity = activity;
            this.delaySeconds = delaySeconds;
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.message = message;
            this.targetClass = targetClass;
        }

        @Override
        public final native void run();

    }
