/*
 * A Runnable holding a DictActivity so it can be queued; the native run reaches that activity
 * through the field.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class DictActivityDelayedRunnable implements Runnable {
    final DictActivity activity;

    static {
        NativeUtil.classes2Ini0(1077);
    }

    DictActivityDelayedRunnable(final DictActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
