/*
 * Receives a success flag and message as a BooleanCallback and passes them, through the native
 * onResult, to the ResetPasswordActivity fixed at construction.
 */
package app.login;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.login.ResetPasswordActivity;
import com.altatro.io.http.BooleanCallback;

public final class ResetPasswordCallback implements BooleanCallback {
    public final ResetPasswordActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(664);
    }

    public ResetPasswordCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
