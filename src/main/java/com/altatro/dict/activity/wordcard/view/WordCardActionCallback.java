/*
 * Implements ActionCallback for the word card play screen, keeping the host and the WordCardPlayer
 * passed in as final fields; onAction is native and receives its payload as an untyped Object.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import app.wordcard.WordCardPlayer;

import action.ActionCallback;

public final class WordCardActionCallback implements ActionCallback {

    static {
        // Loads the native implementation of this class.
        NativeUtil.classes2Ini0(81);
    }

    public WordCardActionCallback(WordCardPlayActivity.Host parent, WordCardPlayer callback) {
        this.parent = parent;
        this.callback = callback;
    }

    public final WordCardPlayActivity.Host parent;

    public final WordCardPlayer callback;

    @Override
    public final native void onAction(Object obj);
}
