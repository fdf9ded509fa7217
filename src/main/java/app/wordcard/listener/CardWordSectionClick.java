/*
 * A click listener bound to a CardWordSectionView plus two final ints, sectionIndex and wordIndex,
 * fixed per instance; the native onClick receives the clicked View, and the constructor takes
 * view, then section, then word index.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

public final class CardWordSectionClick implements View.OnClickListener {
    @Override
    public final native void onClick(View view);

    public final CardWordSectionView view;
    public final int sectionIndex;
    public final int wordIndex;

    static {
        NativeUtil.classes2Ini0(1305);
    }

    public CardWordSectionClick(CardWordSectionView view, int sectionIndex, int wordIndex) {
        this.view = view;
        this.sectionIndex = sectionIndex;
        this.wordIndex = wordIndex;
    }
}
