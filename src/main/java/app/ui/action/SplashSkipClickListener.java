/*
 * Holds the same SplashActivity-and-ClickCallback pair as SplashClickListener but has its own
 * native onClick. Its constructor likewise takes the activity before the callback.
 */
package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.SplashActivity;

import app.speech3.SplashDialogs;

public final class SplashSkipClickListener implements View.OnClickListener {
    public final SplashDialogs.ClickCallback listener;
    public final SplashActivity activity;

    static {
        NativeUtil.classes2Ini0(69);
    }

    public SplashSkipClickListener(final SplashActivity splashActivity, final SplashDialogs.ClickCallback clickCallback) {
        this.activity = splashActivity;
        this.listener = clickCallback;
    }

    @Override
    public final native void onClick(View view);
}
