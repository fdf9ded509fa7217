/*
 * Runnable whose only state is the ReciteSettingActivity it was built with. Its native run acts on
 * that activity when executed.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ReciteSettingOpenTask implements Runnable {
    public final ReciteSettingActivity owner;

    static {
        NativeUtil.classes3Ini0(407);
    }

    public ReciteSettingOpenTask(ReciteSettingActivity that) {
        this.owner = that;
    }

    @Override
    public final native void run();
}
