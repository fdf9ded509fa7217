/*
 * A Runnable holding one ReciteHomeFragment, acted on by a native run on whichever thread the task
 * is posted to.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

    public final class ThrowRunnable implements Runnable {

        static {
            NativeUtil.classes3Ini0(214);
        }

        public final ReciteHomeFragment activity;

        public ThrowRunnable(ReciteHomeFragment activity) {
            this.activity = activity;
        }

        @Override
        public final native void run();
    }
