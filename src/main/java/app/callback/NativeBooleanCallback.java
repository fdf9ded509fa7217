/*
 * Stateless BooleanCallback: it has no fields or constructor, and onResult(success, message) is
 * carried out entirely by native code.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class NativeBooleanCallback implements BooleanCallback {

    // Binds the native implementation of onResult()
    static {
        NativeUtil.classes2Ini0(1374);
    }

    @Override
    public final native void onResult(boolean success, String message);

}
