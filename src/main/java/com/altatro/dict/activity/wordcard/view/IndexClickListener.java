/*
 * A click listener bound to one CardOwner and one int index, both fixed at construction. Each
 * instance carries its own index into its native onClick.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class IndexClickListener implements View.OnClickListener {
    public final int index;
    public final CardOwner owner;

    static {
        NativeUtil.classes2Ini0(1332);
    }

    public IndexClickListener(CardOwner owner, int i) {
        this.owner = owner;
        this.index = i;
    }

    @Override
    public final native void onClick(View view);
}
