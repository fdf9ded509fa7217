/*
 * Adapter that binds ReciteCard items into the completion screen's list and provides static click
 * handlers for each row. One handler toggles a card's word in the study list based on the mark
 * image's selected state, and the other reads the card's question aloud. Both then refresh the
 * row, one through notifyItemChanged and the other through the activity's refreshItem.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.CustomizeStore;
import com.altatro.recite.model.ReciteCard;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.speech3.ReadAloudManager;

class ReciteLearningCompleteCardAdapter extends BaseQuickAdapter<ReciteCard, BaseViewHolder> {
    final ReciteLearningCompleteActivity activity;

    ReciteLearningCompleteCardAdapter(final ReciteLearningCompleteActivity activity, final int layoutResId, final List list) {
        super(layoutResId, list);
        this.activity = activity;
    }

    @Override
    protected native void convert(BaseViewHolder baseViewHolder, ReciteCard card);

    public static void onMarkToggled(
        final ReciteLearningCompleteCardAdapter adapter,
        final ImageView image,
        final ReciteCard card,
        final BaseViewHolder baseViewHolder,
        final View v) {
        // A selected image means the card is already marked, so its study rate is erased.
        // Otherwise the card is added with the value 1. Either way the image's selected state is
        // not changed here.
        if (image.isSelected()) {
            CustomizeStore.eraseStudyRate(card.getDBIndex());
            // getLayoutPosition gives the row's current laid-out position, so the correct row is
            // redrawn.
            adapter.notifyItemChanged(baseViewHolder.getLayoutPosition());
            // String.format fills the resource's format with the card's question, and the added
            // case builds its text the same way.
            EuUtil.showToast(adapter.mContext, String.format(adapter.activity.getString(R.string.word_removed_toast), card.question));
            return;
        }
        CustomizeStore.addToStudyListSimple(card.getDBIndex(), 1);
        adapter.notifyItemChanged(baseViewHolder.getLayoutPosition());
        EuUtil.showToast(adapter.mContext, String.format(adapter.activity.getString(R.string.word_added_toast), card.question));
    }

    public static void onReadClicked(final ReciteLearningCompleteCardAdapter adapter, final ReciteCard card, final BaseViewHolder baseViewHolder, final View v) {
        // Reading is started through ReadAloudManager.getInstance3, and then only this row is
        // refreshed through the activity.
        ReadAloudManager.getInstance3().tryRead(card.question);
        adapter.activity.refreshItem(baseViewHolder);
    }

    static {
        NativeUtil.classes3Ini0(119);
    }
}
