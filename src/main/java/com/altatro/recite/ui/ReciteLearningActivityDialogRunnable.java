/*
 * Runnable built on the learning activity's BooleanCallback, with a static helper that moves to
 * the next step once a result is known. On success the helper starts the completion screen for a
 * result. Otherwise it asks the user through a confirm dialog whose listener keeps this runnable.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import app.speech3.ActivityUtil;

class ReciteLearningActivityDialogRunnable implements Runnable {
    final ReciteLearningActivityBooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(49);
    }

    ReciteLearningActivityDialogRunnable(final ReciteLearningActivityBooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();

    public static void showResultDialog(final ReciteLearningActivityDialogRunnable runnable, final boolean success, final String message) {
        if (success) {
            ReciteLearningActivity activity = runnable.callback.activity;
            // The activity's current scrollOffset goes to the completion screen as the int
            // argument of launchForResult.
            ReciteLearningCompleteActivity.launchForResult(activity, activity.scrollOffset);
            return;
        }
        ReciteLearningActivity activity = runnable.callback.activity;
        // The title is empty, and the message and both button labels are read from string
        // resources on the same activity.
        ActivityUtil.showConfirmDialog(activity, "", activity.getString(R.string.recite_result_dialog_message),
                runnable.callback.activity.getString(R.string.recite_result_dialog_positive),
                runnable.callback.activity.getString(R.string.recite_result_dialog_negative),
                new ReciteLearningActivityBreakDialogListener(runnable));
    }

}
