package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

/**
 * Runnable bound to a ReciteHomeFragment.
 */
public final class ThrowStateRunnable implements Runnable {

    static {
        // Runs once when the class is initialized, before run() executes.
        NativeUtil.classes3Ini0(504);
    }

    public final ReciteHomeFragment target;

    /**
     * @param a The fragment.
     */
    public ThrowStateRunnable(ReciteHomeFragment a) {

        // The fragment is stored as given, and null is not rejected here.
        this.target = a;
    }

    /**
     * Runs the logic.
     */
    @Override
    public final native void run();
}
