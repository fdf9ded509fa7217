package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

/**
 * Runnable bound to a ReciteHomeFragment.
 */
public final class ThrowActionRunnable implements Runnable {

    static {
        // Runs once when the class is initialized, before run() executes.
        NativeUtil.classes3Ini0(583);
    }

    public final ReciteHomeFragment target;

    /**
     * @param t The target fragment.
     */
    public ThrowActionRunnable(ReciteHomeFragment t) {

        // The fragment is stored as given, and null is not rejected.
        this.target = t;
    }

    /**
     * Executes the logic.
     */
    @Override
    public final native void run();
}
