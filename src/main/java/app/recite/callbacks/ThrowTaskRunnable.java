/*
 * Runnable that holds a ReciteHomeFragment in a final field. Its native run takes no arguments, so
 * the fragment is its only stored input.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

/**
 * Runnable bound to a ReciteHomeFragment.
 */
public final class ThrowTaskRunnable implements Runnable {

    static {
        NativeUtil.classes3Ini0(529);
    }

    public final ReciteHomeFragment target;

    public ThrowTaskRunnable(ReciteHomeFragment f) {

        this.target = f;
    }

    /**
     * Runs the logic.
     */
    @Override
    public final native void run();
}
