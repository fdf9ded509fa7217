/*
 * Stateless result callback with no fields; the native onResult receives only a success flag and a
 * message string.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class RegCallbackListener implements BooleanCallback {

    static {
        NativeUtil.classes2Ini0(149);
    }
    @Override
    public final native void onResult(boolean success, String message);
}
