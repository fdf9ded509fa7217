package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import app.task2.ResultListener;

/**
 * Receives a success flag and a Bundle result for a WordCardPlayActivity. It carries a showCard
 * flag fixed at construction, and onResult has a native body.
 */
class WordCardResultListener implements ResultListener<android.os.Bundle> {

    final WordCardPlayActivity activity;
    final boolean showCard;

    static {
        NativeUtil.classes2Ini0(2);
    }

    WordCardResultListener(WordCardPlayActivity activity, boolean showCard) {
        this.activity = activity;
        this.showCard = showCard;
    }

    @Override
    native public void onResult(boolean success, android.os.Bundle bundle);
}
