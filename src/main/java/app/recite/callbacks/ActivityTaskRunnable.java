/*
 * Holds a ReciteHomeFragment for a Runnable whose run body is native; the static setup always
 * finishes before any instance exists.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class ActivityTaskRunnable implements Runnable {
    public final ReciteHomeFragment activity;

    static {
        NativeUtil.classes3Ini0(694);
    }

    public ActivityTaskRunnable(final ReciteHomeFragment activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
