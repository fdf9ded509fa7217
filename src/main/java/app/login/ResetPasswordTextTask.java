/*
 * Queues an update for a ResetPasswordActivity as a Runnable carrying a boolean bar and a text
 * string, both final, so the native run applies the pair exactly as captured.
 */
package app.login;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.login.ResetPasswordActivity;

public final class ResetPasswordTextTask implements Runnable {
    public final ResetPasswordActivity activity;
    public final boolean bar;
    public final String txt;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(338);
    }

    public ResetPasswordTextTask(ResetPasswordActivity activity, boolean bar, String txt) {
        this.activity = activity;
        this.bar = bar;
        this.txt = txt;
    }

    @Override
    public final native void run();
}
