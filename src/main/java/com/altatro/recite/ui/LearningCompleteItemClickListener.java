/*
 * Click listener that captures a ReciteLearningCompleteCardAdapter, a ReciteCard and the row's
 * BaseViewHolder in final fields; the native onClick takes only the clicked View besides these.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.recite.model.ReciteCard;

public final class LearningCompleteItemClickListener implements View.OnClickListener {

    public final ReciteLearningCompleteCardAdapter owner;

    public final ReciteCard card;

    public final BaseViewHolder holder;

    static {
        NativeUtil.classes3Ini0(296);
    }

    /**
     * Fields are fixed here, so the listener keeps holding this card even if the holder is later
     * rebound to another item.
     */
    public LearningCompleteItemClickListener(ReciteLearningCompleteCardAdapter reciteLearningCompleteCardAdapter, ReciteCard reciteCard, BaseViewHolder baseViewHolder) {
        this.owner = reciteLearningCompleteCardAdapter;
        this.card = reciteCard;
        this.holder = baseViewHolder;
    }


    @Override
    public final native void onClick(View view);
}
