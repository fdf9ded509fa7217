/*
 * Receives sentence playback events: sentence and word start and end, pause and stop. Each
 * listener is bound to one SentenceCardAdapter and one RootCardView, both fixed at construction.
 * All six handlers have native bodies.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

class WordCardPlayListener implements AIWordSentenceView.SentenceListener {

    final WordCardPlayActivity.SentenceCardAdapter adapter;
    final RootCardView cardView;

    static {
        NativeUtil.classes2Ini0(94);
    }

    WordCardPlayListener(WordCardPlayActivity.SentenceCardAdapter adapter, RootCardView cardView) {
        this.adapter = adapter;
        this.cardView = cardView;
    }

    @Override
    native public void onSentenceStart();

    @Override
    native public void onSentenceEnd();

    @Override
    native public void onWordStart();

    @Override
    native public void onWordEnd();

    @Override
    native public void onPlayPause();

    @Override
    native public void onPlayStop();
}
