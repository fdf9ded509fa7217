/*
 * Queues a string for a LoginFragment as a Runnable; the text is final, so later changes to the
 * caller's variable do not affect it.
 */
package app.login;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.login.LoginFragment;

public final class LoginFragmentStringTask implements Runnable {
    public final LoginFragment fragment;
    public final String text;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(210);
    }

    public LoginFragmentStringTask(LoginFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final native void run();
}
