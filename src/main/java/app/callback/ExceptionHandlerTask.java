/*
 * Runnable holding a ResultCallback together with a JSONException, both fixed at construction;
 * run() is implemented natively, so the Java class adds no behaviour of its own.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import org.json.JSONException;

public final class ExceptionHandlerTask implements Runnable {
    public final ResultCallback handler;
    public final JSONException error;

    // Binds the native implementation of run()
    static {
        NativeUtil.classes2Ini0(199);
    }

    public ExceptionHandlerTask(ResultCallback handler, JSONException error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public final native void run();
}
