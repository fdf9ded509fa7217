/*
 * Defers work on a ResetPasswordActivity as a Runnable carrying a user name and a verified flag,
 * both fixed at construction, so the native run sees the values from the moment the task was
 * created.
 */
package app.login;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.login.ResetPasswordActivity;

public final class ResetPasswordTask implements Runnable {
    public final ResetPasswordActivity activity;
    public final String userName;
    public final boolean verified;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(1684);
    }

    public ResetPasswordTask(ResetPasswordActivity activity, String userName, boolean verified) {
        this.activity = activity;
        this.userName = userName;
        this.verified = verified;
    }

    @Override
    public final native void run();
}
