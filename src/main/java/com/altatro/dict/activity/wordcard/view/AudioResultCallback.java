/*
 * Receives a speech transcription result or a failure for one AIWordSentenceView. onResult and
 * onFailure are native, and two static helpers take that view explicitly, one with the TransResult
 * and one with the exception.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import app.speech3.ChatResultHolder;

public final class AudioResultCallback implements ResultCallback<ChatResultHolder.TransResult> {
    /**
     * Fixed at construction, so every result this instance receives is tied to one view.
     */
    final AIWordSentenceView view;

    // Binds the native method implementations of this class.
    static {
        NativeUtil.classes2Ini0(1525);
    }

    AudioResultCallback(AIWordSentenceView view) {
        this.view = view;
    }

    private static final native void OooO0OO(AIWordSentenceView view, Exception exception);

    private static final native void OooO0o0(AIWordSentenceView view, ChatResultHolder.TransResult trans);

    @Override
    public native void onResult(ChatResultHolder.TransResult trans);

    @Override
    public native void onFailure(int errorCode, Exception exception);
}
