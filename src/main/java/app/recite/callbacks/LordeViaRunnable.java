/*
 * A Runnable that pairs one int with a LordeViaActivity, both captured at construction, so that a
 * native run can act on them later on the thread it is posted to.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.LordeViaActivity;

    public final class LordeViaRunnable implements Runnable {

        static {
            NativeUtil.classes3Ini0(188);
        }

        public final int value;
        public final LordeViaActivity activity;

        public LordeViaRunnable(int value, LordeViaActivity activity) {
            this.value = value;
            this.activity = activity;
        }

        @Override
        public final native void run();
    }
