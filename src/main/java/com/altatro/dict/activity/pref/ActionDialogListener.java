/*
 * Holds a DictDetailActivity so that the confirm and cancel outcomes of an app.speech3
 * ConfirmCallback can reach it. Both callback methods are implemented in native code.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

class ActionDialogListener implements ConfirmCallback {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(589);
    }

    ActionDialogListener(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }

    @Override // app.speech3.ConfirmCallback
    public native void doConfirmAction(int which);

    @Override // app.speech3.ConfirmCallback
    public native void doCancelAction();
}
