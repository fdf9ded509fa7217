/*
 * Runnable holding one ActionHost in a final field, with a native run and a static
 * NativeUtil.classes2Ini0 call at class initialization.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

public final class ActionHostRunnable implements Runnable {
    public final ActionHost owner;

    static {
        NativeUtil.classes2Ini0(1478);
    }

    public ActionHostRunnable(ActionHost actionHost) {
        this.owner = actionHost;
    }

    @Override
    public final native void run();
}
