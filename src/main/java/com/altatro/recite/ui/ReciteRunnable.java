/*
 * Holds one KeyGuardReciteActivity from construction onward, and its native run executes on
 * whatever thread or Handler runs it.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ReciteRunnable implements Runnable {

    final KeyGuardReciteActivity activity;

    static {
        NativeUtil.classes3Ini0(177);
    }

    ReciteRunnable(final KeyGuardReciteActivity reciteActivity) {
        this.activity = reciteActivity;
    }

    @Override
    public native void run();
}
