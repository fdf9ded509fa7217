/*
 * A second confirm and cancel handler tied to one CommonReaderActivity. It has the same shape as
 * ActivityConfirmCallback but runs its own classes2Ini0 call and its own native handlers.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

public final class CommonReaderActivity$ActivityConfirmCallbackB implements ConfirmCallback {
    final CommonReaderActivity this$0;

    static {
        NativeUtil.classes2Ini0(1055);
    }

    CommonReaderActivity$ActivityConfirmCallbackB(CommonReaderActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
