package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

class ConstActionListener implements ActionCallback {
    final ToggleResultListener listener;

    static {
        NativeUtil.classes2Ini0(1240);
    }

    ConstActionListener(ToggleResultListener toggleResultListener) {
        this.listener = toggleResultListener;
    }

    @Override // action.ActionCallback
    public native void doConfirmAction(int which);

    @Override // action.ActionCallback
    public native void doCancelAction();
}
