package app.wordcard.listener;

import androidx.core.app.NativeUtil;


/**
 * Task callback with no captured state; everything it does is in native run.
 */
public final class NativeTaskRunnable implements Runnable {
    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(957);
    }

    @Override
    public final native void run();
}
