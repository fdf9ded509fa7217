/*
 * Stateless BooleanCallback with no fields or constructor arguments. Each result flag, together
 * with its accompanying text, goes to a native onResult.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanResultCallback3 implements BooleanCallback {
    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1903);
    }

    @Override
    public final native void onResult(boolean result, String text);
}
