/*
 * Runnable bound to one ImportBookActivity; applyCategoriesInBackground posts it to the main
 * handler once the category loop ends or is cancelled, and its run body is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ApplyCategoriesRunnable implements Runnable {
    final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(455);
    }

    ApplyCategoriesRunnable(final ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
