/*
 * A BooleanCallback with no fields; onResult is native, and the class runs NativeUtil.classes2Ini0
 * once.
 */
package app.wordcard;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class PublicSinkCallback implements BooleanCallback {
    @Override
    public final native void onResult(boolean success, String message);

    static {
        NativeUtil.classes2Ini0(1083);
    }
}
