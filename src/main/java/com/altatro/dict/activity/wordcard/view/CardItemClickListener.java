/*
 * A click listener that pairs an ItemOwner with a WordCardPlayer. Its native onClick reaches both
 * through final fields set once in the constructor.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.wordcard.WordCardPlayer;

public final class CardItemClickListener implements View.OnClickListener {
    public final WordCardPlayActivity.ItemOwner owner;
    public final WordCardPlayer player;

    static {
        NativeUtil.classes2Ini0(1683);
    }

    public CardItemClickListener(WordCardPlayActivity.ItemOwner owner, WordCardPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public final native void onClick(View view);
}
