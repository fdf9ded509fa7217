/*
 * Confirm-and-cancel callback bound to one settings activity; doCancelAction and doConfirmAction,
 * which takes an int, are both native, and the activity reference is the only state.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

class ReciteSettingActivity$ConfirmActionHandler implements ConfirmCallback {
    final ReciteSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(592);
    }

    ReciteSettingActivity$ConfirmActionHandler(final ReciteSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(final int n);
}
