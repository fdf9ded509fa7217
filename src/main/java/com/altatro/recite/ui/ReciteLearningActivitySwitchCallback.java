/*
 * BooleanCallback that sits between a CardsLayoutListener and another BooleanCallback. Its native
 * onResult receives the success flag and message, and the switch runnable holds this object to
 * reach both stored references.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ReciteLearningActivitySwitchCallback implements BooleanCallback {
    final ReciteLearningActivity.CardsLayoutListener listener;
    final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(443);
    }

    ReciteLearningActivitySwitchCallback(final ReciteLearningActivity.CardsLayoutListener listener, final BooleanCallback callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public native void onResult(boolean success, String message);
}
