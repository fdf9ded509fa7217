/*
 * Answers a confirm prompt for the DictBaseActivity given at construction. doConfirmAction
 * receives an int choice and doCancelAction handles the cancel case; both are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

class DictBaseConfirmCallback implements ConfirmCallback {

    final DictBaseActivity activity;

    @Override
    native public void doCancelAction();

    @Override
    native public void doConfirmAction(int i);

    static {
        NativeUtil.classes2Ini0(190);
    }

    DictBaseConfirmCallback(final DictBaseActivity dictBaseActivity) {
        this.activity = dictBaseActivity;
    }
}
