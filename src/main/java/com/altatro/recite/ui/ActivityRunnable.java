/*
 * Wraps a BaseActivity for a run method implemented in native code; the static block calls
 * NativeUtil.classes3Ini0 once, when the class is first initialized.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public final class ActivityRunnable implements Runnable {

    public final BaseActivity activity;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(465);
    }

    public ActivityRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
