package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

class ActionDialogListener implements ActionCallback {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(589);
    }

    ActionDialogListener(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }

    @Override // action.ActionCallback
    public native void doConfirmAction(int which);

    @Override // action.ActionCallback
    public native void doCancelAction();
}
