package com.altatro.dict.activity.wordcard.presenter;

import app.wordcard.WordCardPlayer;

/** What the word-card player screen shows for its card list (WordCardPlayActivity). */
public interface WordCardPlayView {
    void showLoading();

    void hideLoading();

    /**
     * Called with the card player item that changed.
     */
    void onCardUpdated(WordCardPlayer item);
}
