/*
 * Click listener tied to one ReciteCard inside an
 * AIWordsToArticleFragment.WordListExpandableAdapter, so each listener instance stands for exactly
 * one card.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.ui.AIWordsToArticleFragment;

public final class WordCardClickListener implements View.OnClickListener {

    public final ReciteCard card;

    /**
     * Despite its name, this field holds the adapter, not a fragment.
     */
    public final AIWordsToArticleFragment.WordListExpandableAdapter fragment;

    static {
        NativeUtil.classes3Ini0(328);
    }

    /**
     * The adapter comes first and the card second in the argument list.
     */
    public WordCardClickListener(AIWordsToArticleFragment.WordListExpandableAdapter wordListAdapter, ReciteCard reciteCard) {
        this.fragment = wordListAdapter;
        this.card = reciteCard;
    }

    @Override
    public final native void onClick(View view);
}
