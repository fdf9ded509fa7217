/*
 * Packages a StringResultCallback with an Activity as a Runnable; the constructor only stores
 * both, and the native run method receives them through the final fields.
 */
package com.altatro.dict.activity.login;

import android.app.Activity;

import androidx.core.app.NativeUtil;

class ActivityRunnable implements Runnable {
    final StringResultCallback callback;
    final Activity activity;

    static {
        NativeUtil.classes2Ini0(31);
    }

    ActivityRunnable(StringResultCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public native void run();
}
