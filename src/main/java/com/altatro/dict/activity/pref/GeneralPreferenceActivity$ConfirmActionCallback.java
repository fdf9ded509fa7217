/*
 * Keeps a reference to an Activity for a confirm-or-cancel callback. Both the confirm action,
 * which receives an int argument, and the cancel action are left to native code.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

class GeneralPreferenceActivity$ConfirmActionCallback implements ConfirmCallback {
    final Activity activity;

    // Binds the native implementations of this class.
    static {
            NativeUtil.classes2Ini0(971);
    }

    GeneralPreferenceActivity$ConfirmActionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public native void doConfirmAction(int which);

    @Override
    public native void doCancelAction();
}
