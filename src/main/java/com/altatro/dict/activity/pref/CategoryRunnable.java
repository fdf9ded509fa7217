/*
 * Lets a CategoryResultCallback travel as a Runnable, and the native run method reaches that
 * callback through the final field.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class CategoryRunnable implements Runnable {
    final CategoryResultCallback callback;

    static {
        NativeUtil.classes2Ini0(1206);
    }

    CategoryRunnable(final CategoryResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
