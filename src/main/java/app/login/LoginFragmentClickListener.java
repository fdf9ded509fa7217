/*
 * Routes view clicks to a native handler holding the LoginFragment given at construction; one
 * instance can serve several views of that fragment.
 */
package app.login;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.login.LoginFragment;

public final class LoginFragmentClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(472);
    }

    public LoginFragmentClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
