package app.dict.listeners;

import androidx.core.app.NativeUtil;

/**
 * Runnable with no captured state; run is native and the constructor does nothing.
 */
public final class NativeRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(678);
    }

    @Override
    public final native void run();

    public NativeRunnable() {
    }
}
