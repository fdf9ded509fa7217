/*
 * Runnable holding a ResultCallback and a general Exception, each set once in the constructor; the
 * only method, run(), is native.
 */
package app.callback;

import androidx.core.app.NativeUtil;

public final class ExceptionTask implements Runnable {
    public final ResultCallback handler;
    public final Exception error;

    // Binds the native implementation of run()
    static {
        NativeUtil.classes2Ini0(290);
    }

    public ExceptionTask(ResultCallback handler, Exception error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public final native void run();
}
