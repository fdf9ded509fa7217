/*
 * Runnable that pairs a ResultCallback with a String message, both final and set by the
 * constructor; run() has a native body only.
 */
package app.callback;

import androidx.core.app.NativeUtil;

public final class MessageTask implements Runnable {
    public final ResultCallback handler;
    public final String message;

    // Binds the native implementation of run()
    static {
        NativeUtil.classes2Ini0(1428);
    }

    public MessageTask(ResultCallback handler, String message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final native void run();
}
