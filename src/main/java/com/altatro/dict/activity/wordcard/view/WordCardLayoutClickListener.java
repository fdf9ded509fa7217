/*
 * Click handler that carries a RootCardView and the LinearLayout container given at construction,
 * along with the host, all as final fields; what a click does to them lives in the native onClick.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

public final class WordCardLayoutClickListener implements View.OnClickListener {

    static {
        // Loads the native implementation of this class.
        NativeUtil.classes2Ini0(1180);
    }

    public WordCardLayoutClickListener(WordCardPlayActivity.Host parent, RootCardView card, LinearLayout container) {
        this.parent = parent;
        this.card = card;
        this.container = container;
    }

    public final WordCardPlayActivity.Host parent;

    public final RootCardView card;

    public final LinearLayout container;

    @Override
    public final native void onClick(View view);
}
