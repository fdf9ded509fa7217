/*
 * Routes view clicks to a native handler holding the ResetPasswordActivity given at construction;
 * the final field ties the listener to that one activity instance.
 */
package app.login;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.login.ResetPasswordActivity;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final ResetPasswordActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(519);
    }

    public ResetPasswordClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
