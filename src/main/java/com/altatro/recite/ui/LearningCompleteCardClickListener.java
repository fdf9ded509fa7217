/*
 * Click listener built for one card with its adapter, an ImageView, the ReciteCard and the row's
 * BaseViewHolder, all kept in final fields so the native onClick sees the values given at
 * construction.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.recite.model.ReciteCard;

public final class LearningCompleteCardClickListener implements View.OnClickListener {

    public final ReciteLearningCompleteCardAdapter owner;

    public final ImageView image;

    public final ReciteCard card;

    public final BaseViewHolder holder;

    static {
        NativeUtil.classes3Ini0(59);
    }

    /**
     * The fields are final and set only here, so a listener stays tied to this card, image and
     * holder; acting on a different card needs a new listener instance.
     */
    public LearningCompleteCardClickListener(ReciteLearningCompleteCardAdapter reciteLearningCompleteCardAdapter, ImageView imageView, ReciteCard reciteCard, BaseViewHolder baseViewHolder) {
        this.owner = reciteLearningCompleteCardAdapter;
        this.image = imageView;
        this.card = reciteCard;
        this.holder = baseViewHolder;
    }


    @Override
    public final native void onClick(View view);
}
