/*
 * Splash screen with a logo, countdown text and a skip runnable, which also answers confirm or
 * cancel from a prompt dialog. Both public static dialog-click helpers route to one
 * onDialogButtonClicked, and access$2000 lets package classes start launchMainScreen; countdown,
 * privacy check and launch are native methods.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import base.BaseAppActivity;

import app.speech3.ConfirmCallback;
import app.speech3.SplashDialogs;

public class SplashActivity extends BaseAppActivity implements ConfirmCallback {

    TextView countdownText;
    Runnable skipRunnable;
    ImageView logoImage;

    // Registers the native implementations of this class's methods.
    static {
        NativeUtil.classes2Ini0(839);
    }

    /**
     * This and onSecondaryDialogClick make the same call with the same arguments, so any
     * difference between the two buttons has to come from the dialog or view passed.
     */
    public static void onPrimaryDialogClick(SplashActivity activity, SplashDialogs.PromptDialog dialog, View view) {
        activity.onDialogButtonClicked(dialog, view);
    }

    public static void onSecondaryDialogClick(SplashActivity activity, SplashDialogs.PromptDialog dialog, View view) {
        activity.onDialogButtonClicked(dialog, view);
    }

    static void access$2000(SplashActivity activity) {
        activity.launchMainScreen();
    }

    private native void onDialogButtonClicked(SplashDialogs.PromptDialog dialog, View view);

    private native void initViews();

    final native boolean canFinishApp();

    private native void updateCountdown(int count);

    private native void launchMainScreen();

    private native void startCountdown();

    private native void checkPrivacy();

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int type);

    native void skipSplash();

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
