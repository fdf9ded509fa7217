/*
 * A WordCardPlayer.CompletionListener tied to a RootCardView and a CardViewCallback; its onDone is
 * native. The static onSentencesLoaded first passes the card's contentView and the given callback
 * to sentenceListView.OooO0O0, then calls the card's OooOO0o. That order means OooOO0o runs only
 * after the sentence list has been given its content view.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.base.BaseCardView;

import app.wordcard.WordCardPlayer;

class SentenceLoadCallback implements WordCardPlayer.CompletionListener {
    final RootCardView rootView;
    final BaseCardView.CardViewCallback callback;

    static {
        NativeUtil.classes2Ini0(1123);
    }

    SentenceLoadCallback(RootCardView view, BaseCardView.CardViewCallback cardViewCallback) {
        rootView = view;
        callback = cardViewCallback;
    }

    @Override
    public native void onDone();

    public static void onSentencesLoaded(SentenceLoadCallback sentenceLoadCallback,
            BaseCardView.CardViewCallback cardViewCallback) {
        sentenceLoadCallback.rootView.sentenceListView.OooO0O0(sentenceLoadCallback.rootView.contentView, cardViewCallback);
        sentenceLoadCallback.rootView.OooOO0o();
    }
}
