/*
 * Runnable that keeps the mature-words activity it is given, so work on that screen can be queued
 * and run later.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class RefreshTask implements Runnable {
    final ReciteMatureWordsActivity activity;

    static {
        NativeUtil.classes3Ini0(224);
    }

    RefreshTask(final ReciteMatureWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
