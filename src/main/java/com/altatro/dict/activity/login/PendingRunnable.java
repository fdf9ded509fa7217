/*
 * Runnable holding a StringResultCallback in a final field for use by its native run method.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class PendingRunnable implements Runnable {
    final StringResultCallback callback;

    static {
        NativeUtil.classes2Ini0(476);
    }

    PendingRunnable(StringResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
