/*
 * Runnable with no fields or constructor arguments; all of its work is in the native run().
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

public final class PlaceholderRunnable implements Runnable {
    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1869);
    }

    @Override
    public final native void run();
}
