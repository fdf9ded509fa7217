/*
 * ActionCallback that bundles an int request code, a host Activity and an Intent, all fixed at
 * construction. Each onAction call is handled natively with those three values available; the
 * constructor's activity and intent parameters become hostActivity and resultIntent.
 */
package app.dict.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

public final class ActivityActionListener implements ActionCallback {

    public final int requestCode;
    public final Activity hostActivity;
    public final Intent resultIntent;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1945);
    }

    public ActivityActionListener(int requestCode, Activity activity, Intent intent) {
        this.requestCode = requestCode;
        this.hostActivity = activity;
        this.resultIntent = intent;
    }

    @Override
    public final native void onAction(Object action);
}
