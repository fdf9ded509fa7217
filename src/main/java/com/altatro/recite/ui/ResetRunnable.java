/*
 * Runnable pairing a ResetCallback with a success flag captured at construction, so the native run
 * sees the flag as it was when built.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ResetRunnable implements Runnable {
    final ResetCallback callback;
    final boolean success;

    static {
        NativeUtil.classes3Ini0(37);
    }

    ResetRunnable(ResetCallback resetCallback, boolean success) {
        this.callback = resetCallback;
        this.success = success;
    }

    @Override
    public native void run();
}
