/*
 * Handles the three outcomes of the finish dialog. Continue runs two activity helpers and loads
 * the next card. Finish runs only the first helper and then closes the activity. Cancel just
 * closes the activity.
 */
package com.altatro.recite.activity.recite;

import com.altatro.recite.activity.fragment.ReciteFinishDialogFragment;

final class ReciteActivityClosure5 implements ReciteFinishDialogFragment.FinishListener {
    final ReciteActivity activity;

    ReciteActivityClosure5(ReciteActivity reciteActivity) {
        activity = reciteActivity;
    }

    @Override
    public final void onContinue() {
        ReciteActivity.access$6900(activity);
        ReciteActivity.access$7000(activity);
        activity.loadNextCard();
    }

    @Override
    public final void onCancel() {
        activity.finish();
    }

    @Override
    public final void onFinish() {
        ReciteActivity.access$6900(activity);
        activity.finish();
    }
}
