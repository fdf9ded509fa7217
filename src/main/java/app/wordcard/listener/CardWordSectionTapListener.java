/*
 * Click listener holding one CardWordSectionView. Unlike CardWordSectionClickListener it keeps no
 * row or column, so each click reaches its native onClick with just the view.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

public final class CardWordSectionTapListener implements View.OnClickListener {

    public final CardWordSectionView sectionView;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(1706);
    }

    public CardWordSectionTapListener(final CardWordSectionView sectionView) {
        this.sectionView = sectionView;
    }

    @Override
    public final native void onClick(View v);
}
