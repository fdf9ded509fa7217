package app.dict.listeners;

import androidx.core.app.NativeUtil;

/**
 * Runnable bound to one TranslateFragment. Its native run acts on that fragment whenever the
 * runnable is posted.
 */
public final class ForwardingRunnable implements Runnable {

    public final TranslateFragment target;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1819);
    }

    public ForwardingRunnable(TranslateFragment target) {
        this.target = target;
    }

    @Override
    public final native void run();
}
