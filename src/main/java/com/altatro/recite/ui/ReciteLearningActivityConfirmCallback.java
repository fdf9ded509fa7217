/*
 * Confirm-dialog callback bound directly to a learning activity. Both the cancel handler and the
 * confirm handler, which receives the chosen button as which, are native and act through the
 * stored activity.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

class ReciteLearningActivityConfirmCallback implements ConfirmCallback {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(653);
    }

    ReciteLearningActivityConfirmCallback(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override // app.speech3.ConfirmCallback
    public native void doCancelAction();

    @Override // app.speech3.ConfirmCallback
    public native void doConfirmAction(int which);
}
