/*
 * A Runnable holding a DictActivityPrefsListener, through which the native run can reach both that
 * listener's activity and its preferences.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class DictNativeRunnable implements Runnable {
    final DictActivityPrefsListener listener;

    static {
        NativeUtil.classes2Ini0(450);
    }

    DictNativeRunnable(final DictActivityPrefsListener listener) {
        this.listener = listener;
    }

    @Override
    public native void run();
}
