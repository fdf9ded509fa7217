/*
 * A BooleanCallback that wraps another BooleanCallback; onResult(success, msg) is native, so the
 * Java side only stores the wrapped callback, fixed at construction.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class CallbackWrapper implements BooleanCallback {
    public final BooleanCallback callback;

    // Binds the native implementation of onResult()
    static {
        NativeUtil.classes2Ini0(356);
    }

    public CallbackWrapper(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void onResult(boolean success, String msg);
}
