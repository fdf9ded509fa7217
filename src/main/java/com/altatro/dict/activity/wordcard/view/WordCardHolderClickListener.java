/*
 * Click handler bound to one adapter row of the word card play screen: it keeps the host and that
 * row's BaseViewHolder as final fields, while the onClick work itself is native.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;

public final class WordCardHolderClickListener implements View.OnClickListener {

    static {
        // Loads the native implementation of this class.
        NativeUtil.classes2Ini0(103);
    }

    public WordCardHolderClickListener(WordCardPlayActivity.Host parent, BaseViewHolder holder) {
        this.parent = parent;
        this.holder = holder;
    }

    public final WordCardPlayActivity.Host parent;

    public final BaseViewHolder holder;

    @Override
    public final native void onClick(View view);
}
