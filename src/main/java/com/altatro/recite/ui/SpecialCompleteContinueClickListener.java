/*
 * Click listener built with a WordAdapter, a DBIndex and the row's BaseViewHolder, kept in final
 * fields for the native onClick.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DBIndex;

public final class SpecialCompleteContinueClickListener implements View.OnClickListener {

    public final WordAdapter owner;

    public final DBIndex dbIndex;

    public final BaseViewHolder holder;

    static {
        NativeUtil.classes3Ini0(528);
    }

    /**
     * All three references are set only here, so the listener stays bound to this DBIndex and
     * holder for its lifetime.
     */
    public SpecialCompleteContinueClickListener(WordAdapter wordAdapter, DBIndex dBIndex, BaseViewHolder baseViewHolder) {
        this.owner = wordAdapter;
        this.dbIndex = dBIndex;
        this.holder = baseViewHolder;
    }


    @Override
    public final native void onClick(View view);
}
