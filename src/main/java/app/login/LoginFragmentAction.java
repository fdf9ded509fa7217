/*
 * Wraps a LoginFragment in a Runnable so work on it can be posted and later carried out by the
 * native run.
 */
package app.login;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.login.LoginFragment;

public final class LoginFragmentAction implements Runnable {
    public final LoginFragment fragment;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(12);
    }

    public LoginFragmentAction(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
