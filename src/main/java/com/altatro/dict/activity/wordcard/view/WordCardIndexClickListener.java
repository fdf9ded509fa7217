/*
 * Click handler tied to a fixed int index chosen when it is built, together with the screen's
 * Navigator; the index never changes afterwards, and onClick is native.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordCardIndexClickListener implements View.OnClickListener {

    static {
        // Loads the native implementation of this class.
        NativeUtil.classes2Ini0(758);
    }

    public WordCardIndexClickListener(WordCardPlayActivity.Navigator parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    public final WordCardPlayActivity.Navigator parent;

    public final int index;

    @Override
    public final native void onClick(View view);
}
