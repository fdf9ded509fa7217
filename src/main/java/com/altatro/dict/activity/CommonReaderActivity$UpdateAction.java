/*
 * Wraps a reader update as a Kotlin no-argument function. The fragment and the activity are both
 * fixed at construction. invoke runs the native perform and then returns Unit.INSTANCE, because
 * Function0 must return an object even when there is no result.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import app.reader.base.BaseReaderFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CommonReaderActivity$UpdateAction implements Function0 {
    final BaseReaderFragment $readerCallback;
    final CommonReaderActivity this$0;

    static {
        NativeUtil.classes2Ini0(456);
    }

    CommonReaderActivity$UpdateAction(BaseReaderFragment readerCallback, CommonReaderActivity activity) {
        $readerCallback = readerCallback;
        this$0 = activity;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public native void perform();
}
