/*
 * Delivers a BooleanCallback result of a success flag and a message to the ResetPasswordActivity
 * captured when built; this is a separate type from ResetPasswordCallback, so each request needs
 * the callback meant for it.
 */
package app.login;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.login.ResetPasswordActivity;
import com.altatro.io.http.BooleanCallback;

public final class ResetPasswordResultCallback implements BooleanCallback {
    public final ResetPasswordActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(1320);
    }

    public ResetPasswordResultCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
