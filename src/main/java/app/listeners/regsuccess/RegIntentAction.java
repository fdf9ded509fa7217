/*
 * action.ActionCallback that captures a RegActivity and an Intent at construction. onAction
 * receives a further untyped Object and runs natively.
 */
package app.listeners.regsuccess;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.RegActivity;

public final class RegIntentAction implements action.ActionCallback {

    public final RegActivity activity;
    public final Intent intent;

    public RegIntentAction(RegActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final native void onAction(Object intentAction);

    static {
        NativeUtil.classes2Ini0(144);
    }
}
