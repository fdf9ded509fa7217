/*
 * BooleanCallback for a learning activity that takes a success flag and a message. Its handling is
 * native and works through the stored activity.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ReciteLearningActivityGotoCallback implements BooleanCallback {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(199);
    }

    ReciteLearningActivityGotoCallback(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String message);
}
