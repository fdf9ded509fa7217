/*
 * Wraps a ResetPasswordActivity in a Runnable so work on it can be posted to a queue and performed
 * later by the native run.
 */
package app.login;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.login.ResetPasswordActivity;

public final class ResetPasswordAction implements Runnable {
    public final ResetPasswordActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(1797);
    }

    public ResetPasswordAction(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
