/*
 * Receives either an Integer result, or a failure code with its exception, for a learning
 * activity. Both handlers are native and work through the stored activity reference.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

class ReciteLearningActivityCountCallback implements ResultCallback<Integer> {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(223);
    }

    ReciteLearningActivityCountCallback(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(Integer result);
}
