/*
 * Listens for rectangle changes and updates per position for a WordCardPlayActivity. Its two
 * callbacks have native bodies. A static helper lets outside code show the activity's card view.
 */
package com.altatro.dict.activity.wordcard.view;

import android.graphics.Rect;
import android.view.View;

import androidx.core.app.NativeUtil;

import util.ThemeUtil;

class WordCardRectListener implements ThemeUtil.RectListener {

    final WordCardPlayActivity activity;

    static {
        NativeUtil.classes2Ini0(545);
    }

    WordCardRectListener(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    native public void onRectChanged(int position, Rect rect);

    @Override
    native public void onRectUpdated(int position, Rect rect);

    /**
     * Forwards to the private makeVisible; it needs a non-null listener whose activity already has
     * cardView set.
     */
    public static void maybeMakeVisible(WordCardRectListener wordCardRectListener) {
        wordCardRectListener.makeVisible();
    }

    private void makeVisible() {
        activity.cardView.setVisibility(View.VISIBLE);
    }
}
