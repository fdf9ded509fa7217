/*
 * BooleanCallback that keeps a reference to a ReciteLearningActivityDialogRunnable; its native
 * onResult receives a success flag and a message string, and the stored reference is its one
 * instance field.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class LearningBreakCallback implements BooleanCallback {

    public final ReciteLearningActivityDialogRunnable activity;

    static {
        NativeUtil.classes3Ini0(538);
    }

    public LearningBreakCallback(ReciteLearningActivityDialogRunnable reciteLearningActivityDialogRunnable) {
        this.activity = reciteLearningActivityDialogRunnable;
    }


    @Override
    public final native void onResult(boolean success, String message);
}
