/*
 * A click listener built from an ItemOwner, a RootCardView and a LinearLayout. Its onClick is
 * native, so these three final fields are all the context it has when a click arrives.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

public final class CardClickListener implements View.OnClickListener {
    public final WordCardPlayActivity.ItemOwner owner;
    public final RootCardView cardView;
    public final LinearLayout container;

    static {
        NativeUtil.classes2Ini0(1126);
    }

    public CardClickListener(WordCardPlayActivity.ItemOwner owner, RootCardView cardView, LinearLayout linearLayout) {
        this.owner = owner;
        this.cardView = cardView;
        this.container = linearLayout;
    }

    @Override
    public final native void onClick(View view);
}
