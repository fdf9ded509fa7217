/*
 * Carries a Bitmap to a LoginFragment inside a Runnable, so the native run can hand the image to
 * the fragment later, on whichever thread the task is posted to.
 */
package app.login;

import android.graphics.Bitmap;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.login.LoginFragment;

public final class LoginFragmentBitmapTask implements Runnable {
    public final LoginFragment fragment;
    public final Bitmap bitmap;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(528);
    }

    public LoginFragmentBitmapTask(LoginFragment fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final native void run();
}
