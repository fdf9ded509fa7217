/*
 * Receives the outcome of an operation as a BooleanCallback, a success flag plus a message, and
 * passes it through the native onResult to the WelreLorActivity captured at construction.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.WelreLorActivity;
import com.altatro.io.http.BooleanCallback;

public final class WelreLorResultCallback implements BooleanCallback {
    public final WelreLorActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(159);
    }

    public WelreLorResultCallback(WelreLorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
