/*
 * Defers work on a LoginFragment as a Runnable carrying a user name string, which the final field
 * keeps at the value given when the task was built.
 */
package app.login;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.login.LoginFragment;

public final class LoginFragmentNameTask implements Runnable {
    public final LoginFragment fragment;
    public final String userName;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(1524);
    }

    public LoginFragmentNameTask(LoginFragment fragment, String userName) {
        this.fragment = fragment;
        this.userName = userName;
    }

    @Override
    public final native void run();
}
