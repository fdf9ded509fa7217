/*
 * Click handler built from the word card play screen's host alone, which it stores as a final
 * field; onClick is native and has no Java body.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordCardPlayClickListener implements View.OnClickListener {

    static {
        // Loads the native implementation of this class.
        NativeUtil.classes2Ini0(535);
    }

    public WordCardPlayClickListener(WordCardPlayActivity.Host parent) {
        this.parent = parent;
    }

    public final WordCardPlayActivity.Host parent;

    @Override
    public final native void onClick(View view);
}
