package app.dict.listeners;

import androidx.core.app.NativeUtil;

/**
 * Task that acts on one translate fragment held in a final field.
 */
public final class CallbackRunnable implements Runnable {

    public final TranslateFragment target;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1940);
    }

    /**
     * Holds the target strongly until this task is dropped.
     */
    public CallbackRunnable(TranslateFragment target) {
        this.target = target;
    }

    @Override
    public final native void run();
}
