/*
 * Holds a ResultCallback and a URISyntaxException in public final fields set by the constructor,
 * and declares run() only as a native method, so Java adds no behaviour.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import java.net.URISyntaxException;

public final class UriExceptionTask implements Runnable {
    public final ResultCallback handler;
    public final URISyntaxException error;

    // Binds the native implementation of run()
    static {
        NativeUtil.classes2Ini0(1299);
    }

    public UriExceptionTask(ResultCallback handler, URISyntaxException error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public final native void run();
}
