/*
 * BooleanCallback for a learning activity. Its native onResult receives the success flag and
 * message and acts through the stored activity reference, which is fixed at construction.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.model.ReciteCard;

class ReciteLearningActivityRecordCallback implements BooleanCallback {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(258);
    }

    ReciteLearningActivityRecordCallback(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String message);

    public static void recordCardResult(final boolean success, ReciteCard card) {
    }
}
