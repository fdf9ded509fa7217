/*
 * Runnable holding a TranslateFragment so its native run body can operate on that fragment later.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

public final class HostRunnable implements Runnable {

    public final TranslateFragment host;

    static {
        NativeUtil.classes2Ini0(730);
    }

    public HostRunnable(TranslateFragment host) {
        this.host = host;
    }

    @Override
    public final native void run();
}
