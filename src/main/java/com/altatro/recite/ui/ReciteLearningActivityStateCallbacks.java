/*
 * Explain callback registered with a ReciteCardController, which tells the learning activity when
 * the card's explanation is shown or hidden. Both notifications are handled natively through the
 * stored activity.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.recite.ui.ReciteCardController;

class ReciteLearningActivityStateCallbacks implements ReciteCardController.ExplainCallback {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(4);
    }

    ReciteLearningActivityStateCallbacks(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onExplainShown();

    @Override
    public native void onExplainHidden();
}
