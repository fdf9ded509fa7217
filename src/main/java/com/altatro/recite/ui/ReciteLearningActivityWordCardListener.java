/*
 * Extended action listener for an AIWordSentenceView that routes the view's actions to the
 * learning activity. The view raises nine separate notifications, ranging from user actions such
 * as closing, submitting or speaking to the card finishing loading. Every override is native, so
 * the Java side holds nothing beyond the activity, and any change to the view's interface has to
 * be matched here.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

class ReciteLearningActivityWordCardListener implements AIWordSentenceView.ExtendedActionListener {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(686);
    }

    ReciteLearningActivityWordCardListener(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override // com.altatro.dict.activity.wordcard.view.AIWordSentenceView.ExtendedActionListener
    public native void onClose();

    @Override // com.altatro.dict.activity.wordcard.view.AIWordSentenceView.ExtendedActionListener
    public native void onSubmit();

    @Override // com.altatro.dict.activity.wordcard.view.AIWordSentenceView.ExtendedActionListener
    public native void onNext();

    @Override // com.altatro.dict.activity.wordcard.view.AIWordSentenceView.ExtendedActionListener
    public native void onTranslate();

    @Override // com.altatro.dict.activity.wordcard.view.AIWordSentenceView.ExtendedActionListener
    public native void onSwitchMode();

    @Override // com.altatro.dict.activity.wordcard.view.AIWordSentenceView.ExtendedActionListener
    public native void onSpeak();

    @Override // com.altatro.dict.activity.wordcard.view.AIWordSentenceView.ExtendedActionListener
    public native void onKeyboard();

    /**
     * This is the only action that carries a value: visible tells whether the tip is now shown.
     */
    @Override // com.altatro.dict.activity.wordcard.view.AIWordSentenceView.ExtendedActionListener
    public native void onTipVisibilityChanged(boolean visible);

    @Override // com.altatro.dict.activity.wordcard.view.AIWordSentenceView.ExtendedActionListener
    public native void onCardLoaded();
}
