/*
 * A Runnable that keeps the KeyGuardReciteActivity given at construction and runs native code
 * whenever it is posted or executed.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ProgressUpdateTask implements Runnable {

    final KeyGuardReciteActivity activity;

    static {
        NativeUtil.classes3Ini0(204);
    }

    ProgressUpdateTask(final KeyGuardReciteActivity reciteActivity) {
        this.activity = reciteActivity;
    }

    @Override
    public native void run();
}
