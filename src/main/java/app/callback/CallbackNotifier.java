/*
 * Runnable around a single final BooleanCallback set by the constructor; run() has no Java body,
 * so its behaviour lives in native code.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class CallbackNotifier implements Runnable {
    public final BooleanCallback callback;

    // Binds the native implementation of run()
    static {
        NativeUtil.classes2Ini0(422);
    }

    public CallbackNotifier(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
