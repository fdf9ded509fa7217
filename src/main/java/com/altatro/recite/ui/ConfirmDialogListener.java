/*
 * ConfirmCallback bound to one ApplyCategoriesRunnable, so a confirm or cancel answer is delivered
 * with that task at hand. Both callback bodies are native, and the confirm call also receives an
 * int request code.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

class ConfirmDialogListener implements ConfirmCallback {
    final ApplyCategoriesRunnable task;

    static {
        NativeUtil.classes3Ini0(383);
    }

    ConfirmDialogListener(final ApplyCategoriesRunnable task) {
        this.task = task;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int requestCode);
}
