/*
 * Wraps a single StringResultCallback as a Runnable whose native run method reads it from the
 * final field set at construction.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class CallbackRunnable implements Runnable {
    final StringResultCallback callback;

    static {
        NativeUtil.classes2Ini0(911);
    }

    CallbackRunnable(StringResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
