/*
 * ConfirmCallback wrapping a ResetRunnable, which in turn holds a ResetCallback and its success
 * flag; the cancel action and the confirm action, which receives an int which, are both native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

class ResetConfirmCallback implements ConfirmCallback {
    final ResetRunnable runnable;

    static {
        NativeUtil.classes3Ini0(365);
    }

    ResetConfirmCallback(ResetRunnable resetRunnable) {
        this.runnable = resetRunnable;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
