/*
 * Runnable that keeps one ModelResultCallback and runs native code with it, so work tied to that
 * callback can be handed off as a task.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class NewResultRunnable implements Runnable {
    final ModelResultCallback callback;

    static {
        NativeUtil.classes2Ini0(984);
    }

    @Override
    public native void run();

    NewResultRunnable(final ModelResultCallback callback) {
        this.callback = callback;
    }
}
