/*
 * Runnable that pairs a learning activity with a BooleanCallback, so work can be posted and later
 * report through that callback. Its run method is native, and only the captured references are
 * visible here.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ReciteLearningActivityCallbackRunnable implements Runnable {
    final ReciteLearningActivity activity;
    final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(597);
    }

    ReciteLearningActivityCallbackRunnable(final ReciteLearningActivity activity, final BooleanCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public native void run();
}
