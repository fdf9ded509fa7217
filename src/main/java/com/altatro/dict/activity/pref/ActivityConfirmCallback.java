/*
 * Confirm-dialog callback tied to one Activity. Both the cancel and the confirm handlers are
 * native, and the stored activity field is the only state they get from the Java side.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

class ActivityConfirmCallback implements ConfirmCallback {
    final Activity activity;

    static {
        NativeUtil.classes2Ini0(251);
    }

    ActivityConfirmCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int code);
}
