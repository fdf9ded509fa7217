/*
 * A stateless BooleanCallback: with no fields, its native onResult sees only the success flag and
 * the message.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanResultListener implements BooleanCallback {
    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(165);
    }

    @Override
    public final native void onResult(boolean success, String message);
}
