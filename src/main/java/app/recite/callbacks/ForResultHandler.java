/*
 * A ResultCallback for a ReciteWebFragment: unlike the BooleanCallback classes here, its native
 * onResult receives an Object value alongside the success flag, leaving the result type open.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import com.altatro.io.http.ResultCallback;

public final class ForResultHandler implements ResultCallback {
    public final ReciteWebFragment listener;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(154);
    }

    public ForResultHandler(ReciteWebFragment listener) {
        this.listener = listener;
    }

    @Override
    public final native void onResult(boolean success, Object value);
}
