/*
 * Confirm-and-cancel callback tied to one Activity; doConfirmAction also receives a request code,
 * and both methods are native.
 */
package com.altatro.dict.activity.wordcard.view;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

public final class ConfirmActionCallback implements ConfirmCallback {
    final Activity activity;

    // Binds the native method implementations of this class.
    static {
        NativeUtil.classes2Ini0(136);
    }

    ConfirmActionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int requestCode);
}
