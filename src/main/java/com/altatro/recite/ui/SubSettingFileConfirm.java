/*
 * ConfirmCallback tied to a SubSettingActivity and one File; SubSettingFileResultCallback wraps
 * it, so that file stays reachable through its confirm field, and both actions are native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.io.File;

import app.speech3.ConfirmCallback;

class SubSettingFileConfirm implements ConfirmCallback {
    final SubSettingActivity activity;
    final File file;

    static {
        NativeUtil.classes3Ini0(282);
    }

    SubSettingFileConfirm(SubSettingActivity subSettingActivity, File file) {
        this.activity = subSettingActivity;
        this.file = file;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
