/*
 * Runnable that holds a SessionListener so work on that listener can be queued; run is native.
 */
package recording;

import androidx.core.app.NativeUtil;

public final class ListenerRunnable implements Runnable {
    public final SessionListener listener;

    static {
        NativeUtil.classes3Ini0(73);
    }

    public ListenerRunnable(SessionListener listener) { this.listener = listener; }
    @Override public final native void run();
}
