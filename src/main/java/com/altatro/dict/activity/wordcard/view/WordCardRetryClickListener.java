/*
 * Click handler that keeps the host and a WordCardPlayer given at construction; both references
 * are final, so one instance stays tied to the same player, and the click handling is native.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.wordcard.WordCardPlayer;

public final class WordCardRetryClickListener implements View.OnClickListener {

    static {
        // Loads the native implementation of this class.
        NativeUtil.classes2Ini0(660);
    }

    public WordCardRetryClickListener(WordCardPlayActivity.Host parent, WordCardPlayer callback) {
        this.parent = parent;
        this.callback = callback;
    }

    public final WordCardPlayActivity.Host parent;

    public final WordCardPlayer callback;

    @Override
    public final native void onClick(View view);
}
