/*
 * Receives next and previous page-turn signals through VolumeKeyHandler.Listener for one
 * CommonReaderActivity. Both handlers are native and can reach the activity through this$0.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import app.util.VolumeKeyHandler;

public final class CommonReaderActivity$PageTurnListener implements VolumeKeyHandler.Listener {
    final CommonReaderActivity this$0;

    static {
        NativeUtil.classes2Ini0(673);
    }

    CommonReaderActivity$PageTurnListener(CommonReaderActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void onNext();

    @Override
    public native void onPrevious();
}
