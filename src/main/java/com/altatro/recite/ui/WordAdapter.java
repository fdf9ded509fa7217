/*
 * List adapter that binds DBIndex words to rows of the completed-list screen, with row binding
 * done in the native convert. One static click helper reads a word aloud and passes the row to the
 * activity. The other adds the word to the study list or removes it, based on the favorite icon's
 * selected state, and then asks the adapter to rebind that row.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.speech3.ReadAloudManager;

class WordAdapter extends BaseQuickAdapter<DBIndex, BaseViewHolder> {
    final ReciteSpecialListCompleteActivity activity;

    static {
        NativeUtil.classes3Ini0(702);
    }

    /**
     * n is the row layout resource passed to BaseQuickAdapter, and list is its initial data.
     */
    WordAdapter(final ReciteSpecialListCompleteActivity activity, final int n, final List<DBIndex> list) {
        super(n, list);
        this.activity = activity;
    }

    @Override
    protected native void convert(final BaseViewHolder baseViewHolder, final DBIndex dbIndex);

    public static void onWordClick(WordAdapter wordAdapter, DBIndex dbIndex, BaseViewHolder baseViewHolder, View view) {
        ReadAloudManager.getInstance().tryRead(dbIndex.word);
        wordAdapter.activity.o000o0o(baseViewHolder);
    }

    public static void onFavoriteClick(WordAdapter wordAdapter, ImageView imageView, DBIndex dbIndex, BaseViewHolder baseViewHolder, View view) {
        // The icon state is not toggled here; notifyItemChanged makes the adapter rebind the row,
        // so convert can redraw it from the new study state.
        if (imageView.isSelected()) {
            CustomizeStore.eraseStudyRate(dbIndex);
            wordAdapter.notifyItemChanged(baseViewHolder.getLayoutPosition());
            EuUtil.showTip(wordAdapter.mContext, String.format(wordAdapter.activity.getString(R.string.recite_word_removed), dbIndex.word));
            return;
        }
        // An unselected icon adds the word with the value 1 and shows the recite_word_added tip,
        // with the word as the format argument.
        CustomizeStore.addToStudyListSimple(dbIndex, 1);
        wordAdapter.notifyItemChanged(baseViewHolder.getLayoutPosition());
        EuUtil.showTip(wordAdapter.mContext, String.format(wordAdapter.activity.getString(R.string.recite_word_added), dbIndex.word));
    }
}
