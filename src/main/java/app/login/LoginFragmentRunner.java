/*
 * Packages a LoginFragment into a Runnable so an action on it can be queued and run later through
 * the native run method.
 */
package app.login;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.login.LoginFragment;

public final class LoginFragmentRunner implements Runnable {
    public final LoginFragment fragment;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(1160);
    }

    public LoginFragmentRunner(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
