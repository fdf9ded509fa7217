/*
 * Confirm callback bound to the recite home fragment, its activity and a list, all declared
 * non-null, whose confirm and cancel responses are implemented natively; the constructor only
 * stores the three references.
 */
package com.altatro.recite.ui;

import androidx.annotation.NonNull;
import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

import com.altatro.dict.activity.BaseActivity;

import java.util.ArrayList;

class ArrayConfirmListener implements ConfirmCallback {

    final ReciteHomeFragment fragment;

    final BaseActivity activity;

    /**
     * Raw ArrayList, so the element type is not checked here.
     */
    final ArrayList list;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(150);
    }

    ArrayConfirmListener(@NonNull ReciteHomeFragment fragment, @NonNull BaseActivity activity, @NonNull ArrayList list) {
        this.fragment = fragment;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public native void doConfirmAction(int type);

    @Override
    public native void doCancelAction();
}
