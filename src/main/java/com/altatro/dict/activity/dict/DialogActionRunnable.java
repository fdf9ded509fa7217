/*
 * Runnable that keeps one BottomSheetClickListener, set once in the constructor, for work handed
 * off from bottom-sheet click handling.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class DialogActionRunnable implements Runnable {
    final BottomSheetClickListener listener;

    @Override
    public native void run();

    static {
        NativeUtil.classes2Ini0(211);
    }

    DialogActionRunnable(BottomSheetClickListener bottomSheetClickListener) {
        this.listener = bottomSheetClickListener;
    }
}
