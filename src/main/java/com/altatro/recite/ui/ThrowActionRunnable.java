/*
 * Runnable holding a ReciteHomeFragment in a final field set by the constructor; run is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ThrowActionRunnable implements Runnable {

    public final ReciteHomeFragment owner;

    static {
        NativeUtil.classes3Ini0(726);
    }

    public ThrowActionRunnable(ReciteHomeFragment reciteHomeStatsUpdater) {
        this.owner = reciteHomeStatsUpdater;
    }


    @Override
    public final native void run();
}
