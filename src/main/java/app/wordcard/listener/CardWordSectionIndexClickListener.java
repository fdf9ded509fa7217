/*
 * Click listener that records a CardWordSectionView together with a section index and an item
 * index, so each instance stands for one position in that view; the indices are stored as given,
 * unchecked, and onClick is native.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

public final class CardWordSectionIndexClickListener implements View.OnClickListener {

    public final CardWordSectionView sectionView;
    public final int sectionIndex;
    public final int itemIndex;

    static {
        NativeUtil.classes2Ini0(1853);
    }

    public CardWordSectionIndexClickListener(
            CardWordSectionView sectionView,
            int sectionIndex,
            int itemIndex) {

        this.sectionView = sectionView;
        this.sectionIndex = sectionIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public final native void onClick(View v);
}
