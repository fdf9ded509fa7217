/*
 * Confirm-dialog callback that showResultDialog creates when a result is not a success. It keeps
 * that runnable so its native cancel and confirm handlers can reach the callback and the activity
 * behind it.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

class ReciteLearningActivityBreakDialogListener implements ConfirmCallback {
    final ReciteLearningActivityDialogRunnable runnable;

    static {
        NativeUtil.classes3Ini0(130);
    }

    ReciteLearningActivityBreakDialogListener(final ReciteLearningActivityDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override // app.speech3.ConfirmCallback
    public native void doCancelAction();

    @Override // app.speech3.ConfirmCallback
    public native void doConfirmAction(int which);
}
