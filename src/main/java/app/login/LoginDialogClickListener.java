/*
 * Handles a dialog button click for a LoginFragment, carrying a signup flag and a stored int that
 * are fixed at construction and are distinct from the per-click button index the dialog passes to
 * onClick.
 */
package app.login;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.login.LoginFragment;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final LoginFragment fragment;
    public final boolean signup;
    public final int which;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(421);
    }

    public LoginDialogClickListener(LoginFragment fragment, boolean signup, int which) {
        this.fragment = fragment;
        this.signup = signup;
        this.which = which;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
