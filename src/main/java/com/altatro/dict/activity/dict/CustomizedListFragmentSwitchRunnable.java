/*
 * A Runnable that pairs a CustomizedListFragmentSwitchCallback with a success flag fixed at
 * construction. This lets the native run method act on that outcome later, for example after being
 * posted to another thread.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class CustomizedListFragmentSwitchRunnable implements Runnable {
    final CustomizedListFragmentSwitchCallback val$callback;
    final boolean val$success;

    static {
        NativeUtil.classes2Ini0(222);
    }

    CustomizedListFragmentSwitchRunnable(CustomizedListFragmentSwitchCallback switchCallback, boolean success) {
        this.val$callback = switchCallback;
        this.val$success = success;
    }

    @Override // java.lang.Runnable
    public native void run();
}
