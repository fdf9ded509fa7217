package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

/**
 * Result callback with no captured state.
 */
public final class BooleanResultCallback2 implements BooleanCallback {

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1919);
    }

    @Override
    public final native void onResult(boolean success, String response);
}
