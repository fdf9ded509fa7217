/*
 * Runnable that keeps a ResultCallback and a URISyntaxException, both assigned once in the
 * constructor; its run() is native, so no handling logic appears in Java.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import java.net.URISyntaxException;

public final class UriErrorTask implements Runnable {
    public final ResultCallback handler;
    public final URISyntaxException error;

    // Binds the native implementation of run()
    static {
        NativeUtil.classes2Ini0(623);
    }

    public UriErrorTask(ResultCallback handler, URISyntaxException error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public final native void run();
}
