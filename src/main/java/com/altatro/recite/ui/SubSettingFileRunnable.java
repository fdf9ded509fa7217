/*
 * Runnable capturing a SubSettingFileResultCallback and a success flag at construction;
 * SubSettingFileRunnableConfirm wraps it in turn, and run is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class SubSettingFileRunnable implements Runnable {
    final SubSettingFileResultCallback callback;
    final boolean success;

    static {
        NativeUtil.classes3Ini0(416);
    }

    SubSettingFileRunnable(SubSettingFileResultCallback subSettingFileResultCallback, boolean success) {
        this.callback = subSettingFileResultCallback;
        this.success = success;
    }

    @Override
    public native void run();
}
