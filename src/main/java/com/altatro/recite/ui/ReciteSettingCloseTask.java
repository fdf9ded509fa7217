/*
 * Runnable whose only state is one ReciteSettingActivity. Its native run acts on that activity and
 * has the same shape as the open task.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ReciteSettingCloseTask implements Runnable {
    public final ReciteSettingActivity owner;

    static {
        NativeUtil.classes3Ini0(437);
    }

    public ReciteSettingCloseTask(ReciteSettingActivity that) {
        this.owner = that;
    }

    @Override
    public final native void run();
}
