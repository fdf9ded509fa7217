/*
 * BooleanCallback that receives a success flag and a message for a learning activity. The dialog
 * runnable reads its activity field back through runnable.callback.activity, so that field must
 * stay set from construction.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ReciteLearningActivityBooleanCallback implements BooleanCallback {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(536);
    }

    ReciteLearningActivityBooleanCallback(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String message);
}
