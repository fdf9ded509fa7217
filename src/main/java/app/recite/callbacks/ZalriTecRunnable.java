/*
 * A Runnable bound to one ZalriTecConfigActivity. Its native run acts on that activity when the
 * task is executed.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ZalriTecConfigActivity;

    public final class ZalriTecRunnable implements Runnable {

        static {
            NativeUtil.classes3Ini0(36);
        }

        public final ZalriTecConfigActivity activity;

        public ZalriTecRunnable(ZalriTecConfigActivity activity) {
            this.activity = activity;
        }

        @Override
        public final native void run();
    }
