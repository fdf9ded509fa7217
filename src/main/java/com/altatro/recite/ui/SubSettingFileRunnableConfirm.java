/*
 * ConfirmCallback holding a SubSettingFileRunnable, from which the chain of fields leads back to
 * SubSettingFileConfirm and its File; the cancel and confirm actions are native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

class SubSettingFileRunnableConfirm implements ConfirmCallback {
    final SubSettingFileRunnable runnable;

    static {
        NativeUtil.classes3Ini0(264);
    }

    SubSettingFileRunnableConfirm(SubSettingFileRunnable subSettingFileRunnable) {
        this.runnable = subSettingFileRunnable;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
