/*
 * A Runnable that pairs a SentenceLoadCallback with a CardViewCallback. These are the same two
 * values SentenceLoadCallback.onSentencesLoaded takes, and its native run() has both in final
 * fields.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.base.BaseCardView;

public final class SentenceRunnable implements Runnable {
    public final SentenceLoadCallback loadCallback;
    public final BaseCardView.CardViewCallback cardViewCallback;

    static {
        NativeUtil.classes2Ini0(442);
    }

    public SentenceRunnable(SentenceLoadCallback sentenceLoadCallback,
            BaseCardView.CardViewCallback cardViewCallback) {
        this.loadCallback = sentenceLoadCallback;
        this.cardViewCallback = cardViewCallback;
    }

    @Override
    public final native void run();
}
