/*
 * Runnable that wraps a switch callback so its work can run later. It also has a static helper
 * that calls a BooleanCallback's onResult with true and a null message.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ReciteLearningActivitySwitchCallbackRunnable implements Runnable {
    final ReciteLearningActivitySwitchCallback callback;

    static {
        NativeUtil.classes3Ini0(53);
    }

    ReciteLearningActivitySwitchCallbackRunnable(final ReciteLearningActivitySwitchCallback switchCallback) {
        this.callback = switchCallback;
    }

    @Override
    public native void run();

    public static void invokeCallback(final BooleanCallback booleanCallback, final boolean b, final Object result) {
        booleanCallback.onResult(true, null);
    }
}
