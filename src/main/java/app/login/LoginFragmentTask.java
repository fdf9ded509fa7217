/*
 * Wraps a LoginFragment in a Runnable whose native run carries out a deferred step for that
 * fragment when the task is executed.
 */
package app.login;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.login.LoginFragment;

public final class LoginFragmentTask implements Runnable {
    public final LoginFragment fragment;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(1569);
    }

    public LoginFragmentTask(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
