/*
 * Wraps an Activity in a Runnable whose native run uses it, so the activity can be handed off as a
 * deferred task.
 */
package com.altatro.dict;

import android.app.Activity;

import androidx.core.app.NativeUtil;

public final
class ActivityTask implements Runnable {
    public final Activity activity;

    static {
        NativeUtil.classes2Ini0(1463);
    }

    public ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
