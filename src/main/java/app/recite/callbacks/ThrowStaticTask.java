/*
 * Runnable that holds a ReciteHomeFragment.ProgressSegmentListener; its native run has no
 * parameters and uses only that field.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class ThrowStaticTask implements Runnable {
    public final ReciteHomeFragment.ProgressSegmentListener owner;

    static {
        // Runs once at first class initialization.
        NativeUtil.classes3Ini0(336);
    }

    public ThrowStaticTask(ReciteHomeFragment.ProgressSegmentListener param) {
        this.owner = param;
    }

    @Override
    public final native void run();
}
