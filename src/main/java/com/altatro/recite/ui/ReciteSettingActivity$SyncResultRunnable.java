/*
 * Runnable that pairs a SyncResultCallback with a message string. Both are final and fixed at
 * construction, so the native run works on the values captured when the runnable was created.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ReciteSettingActivity$SyncResultRunnable implements Runnable {
    final ReciteSettingActivity$SyncResultCallback callback;
    final String message;

    static {
        NativeUtil.classes3Ini0(381);
    }

    ReciteSettingActivity$SyncResultRunnable(final ReciteSettingActivity$SyncResultCallback callback, final String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public native void run();
}
