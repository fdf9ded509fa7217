/*
 * Handles editor actions from a TextView, such as the soft keyboard's action key, on behalf of one
 * sentence view.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    final AIWordSentenceView view;

    // Binds the native method implementations of this class.
    static {
        NativeUtil.classes2Ini0(1253);
    }

    EditorActionListener(AIWordSentenceView view) {
        this.view = view;
    }

    /**
     * Under Android's contract, returning true consumes the action and returning false lets the
     * default handling run.
     */
    @Override
    public native boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent);
}
