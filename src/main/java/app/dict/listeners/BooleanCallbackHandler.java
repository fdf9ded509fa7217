/*
 * BooleanCallback with no fields or constructor arguments. The success flag and message reach only
 * its native onResult.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanCallbackHandler implements BooleanCallback {

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1805);
    }

    @Override
    public final native void onResult(boolean success, String message);
}
