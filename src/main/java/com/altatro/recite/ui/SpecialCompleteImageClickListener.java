/*
 * Click listener built with a WordAdapter, an ImageView, a DBIndex and the row's BaseViewHolder,
 * kept in final fields for the native onClick.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DBIndex;

public final class SpecialCompleteImageClickListener implements View.OnClickListener {

    public final WordAdapter owner;

    public final ImageView image;

    public final DBIndex dbIndex;

    public final BaseViewHolder holder;

    static {
        NativeUtil.classes3Ini0(125);
    }

    /**
     * All four references are set only here; a listener made for one row keeps pointing at that
     * row's image and index even after the holder is reused.
     */
    public SpecialCompleteImageClickListener(WordAdapter wordAdapter, ImageView imageView, DBIndex dBIndex, BaseViewHolder baseViewHolder) {
        this.owner = wordAdapter;
        this.image = imageView;
        this.dbIndex = dBIndex;
        this.holder = baseViewHolder;
    }


    @Override
    public final native void onClick(View view);
}
