/*
 * Stateless Runnable whose native run receives no captured data.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

public final class EmptyRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(1501);
    }

    @Override
    public final native void run();
}
