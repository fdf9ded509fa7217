/*
 * Bundles the owning DictMngActivity with one activity result (request code, result code and
 * returned Intent) so that the native run() can handle that result when the Runnable is executed
 * later.
 */
package com.altatro.dict.activity.pref;

import android.content.Intent;

import androidx.core.app.NativeUtil;

class ActivityResultRunnable implements Runnable {
    final DictMngActivity activity;
    final int requestCode;
    final Intent data;
    final int resultCode;

    /**
     * The argument order puts data before resultCode, which differs from onActivityResult, so
     * callers must pass the values in this order.
     */
    ActivityResultRunnable(DictMngActivity activity, int requestCode, Intent data, int resultCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.data = data;
        this.resultCode = resultCode;
    }

    public native void run();

    static {
        NativeUtil.classes2Ini0(1199);
    }
}
