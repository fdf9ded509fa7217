/*
 * Stateless BooleanCallback: it has no fields, so its native onResult sees only the success flag
 * and the message.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanResultLogger implements BooleanCallback {
    static {
        NativeUtil.classes3Ini0(341);
    }

    public BooleanResultLogger() {
    }

    @Override // com.altatro.io.http.BooleanCallback
    public final native void onResult(boolean success, String message);
}
