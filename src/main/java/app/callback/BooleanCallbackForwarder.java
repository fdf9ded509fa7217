/*
 * Implements BooleanCallback while holding another BooleanCallback in a final field set by the
 * constructor; onResult is declared native, so its body is not Java code.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanCallbackForwarder implements BooleanCallback {
    public final BooleanCallback callback;

    static {
        // Runs once, when the class is first initialized, before any instance can be built or
        // called.
        NativeUtil.classes2Ini0(776);
    }

    @Override
    public final native void onResult(boolean success, String errorMessage);

    public BooleanCallbackForwarder(BooleanCallback callback) {
        this.callback = callback;
    }


}
