/*
 * Click listener that pairs a SplashActivity with a SplashDialogs.ClickCallback. Both are fixed at
 * construction, and onClick runs in native code.
 */
package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.SplashActivity;

import app.speech3.SplashDialogs;

public final class SplashClickListener implements View.OnClickListener {
    public final SplashDialogs.ClickCallback listener;
    public final SplashActivity activity;

    static {
        NativeUtil.classes2Ini0(68);
    }

    /**
     * Arguments come as activity then callback, the reverse of the order the fields are declared
     * in.
     */
    public SplashClickListener(final SplashActivity splashActivity, final SplashDialogs.ClickCallback clickCallback) {
        this.activity = splashActivity;
        this.listener = clickCallback;
    }

    @Override
    public final native void onClick(View view);
}
