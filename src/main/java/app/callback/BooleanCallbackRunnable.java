/*
 * Bundles a BooleanCallback with a success flag and a message, all final and fixed at
 * construction; run is native, so the use of these fields is not written in Java.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanCallbackRunnable implements Runnable{
    public final BooleanCallback callback;
    public final boolean success;
    public final String message;

    static {
        NativeUtil.classes2Ini0(914);
    }

    /**
     * The argument order differs from the field order: success comes first, then callback, then
     * message.
     */
    public BooleanCallbackRunnable(boolean success, BooleanCallback callback, String message) {
        this.success = success;
        this.callback = callback;
        this.message = message;
    }

    // 本地方法声明
    @Override
    public final native void run();
}
