/*
 * Captures a BooleanCallback and an Exception in final fields that the native run method reads
 * from the instance; the static block makes one NativeUtil call at class initialization.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanFailureRunnable implements Runnable{
    public final BooleanCallback callback;
    public final Exception exception;

    static {
        NativeUtil.classes2Ini0(544);
    }

    public BooleanFailureRunnable(BooleanCallback callback, Exception exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final native void run();


}
