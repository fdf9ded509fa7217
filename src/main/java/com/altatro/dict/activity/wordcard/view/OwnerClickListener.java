/*
 * A click listener that holds only a CardOwner, which its native onClick works on for each click.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class OwnerClickListener implements View.OnClickListener {
    public final CardOwner owner;

    static {
        NativeUtil.classes2Ini0(1315);
    }

    public OwnerClickListener(CardOwner owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View view);
}
