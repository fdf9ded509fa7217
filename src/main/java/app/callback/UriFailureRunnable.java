/*
 * Holds a raw ResultCallback and a URISyntaxException in final fields for the native run method;
 * the static block makes one NativeUtil call at class initialization.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import java.net.URISyntaxException;

public final class UriFailureRunnable implements Runnable{
    public final ResultCallback callback;
    public final URISyntaxException exception;

    static {
        NativeUtil.classes2Ini0(1293);
    }

    public UriFailureRunnable(ResultCallback callback, URISyntaxException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final native void run();



}
