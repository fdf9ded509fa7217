/*
 * A Runnable bound to one ReciteHomeFragment, fixed at construction; its native run is separate
 * from ThrowActionCallback's onAction.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class ThrowTask implements Runnable {
    public final ReciteHomeFragment owner;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(87);
    }

    public ThrowTask(ReciteHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void run();
}
