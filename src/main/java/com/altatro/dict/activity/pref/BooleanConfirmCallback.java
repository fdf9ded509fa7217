/*
 * Confirm-dialog callback that carries a BooleanCallback and the Activity it was built for. Its
 * native cancel and confirm handlers reach both through final fields, which the constructor sets
 * once and never changes.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import app.speech3.ConfirmCallback;

class BooleanConfirmCallback implements ConfirmCallback {
    final BooleanCallback callback;
    final Activity activity;

    static {
        NativeUtil.classes2Ini0(517);
    }

    BooleanConfirmCallback(BooleanCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int code);
}
