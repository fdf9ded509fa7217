/*
 * ConfirmCallback that holds a ToggleResultListener instead of an activity. Its natively handled
 * confirm and cancel outcomes are tied to that listener, and through the listener's field to a
 * DictDetailActivity.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

class ConstActionListener implements ConfirmCallback {
    final ToggleResultListener listener;

    static {
        NativeUtil.classes2Ini0(1240);
    }

    ConstActionListener(ToggleResultListener toggleResultListener) {
        this.listener = toggleResultListener;
    }

    @Override // app.speech3.ConfirmCallback
    public native void doConfirmAction(int which);

    @Override // app.speech3.ConfirmCallback
    public native void doCancelAction();
}
