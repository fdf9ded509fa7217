package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

/**
 * Click handler bound to a single word section view, fixed at construction and used by the native
 * onClick.
 */
public final class CardWordSectionClickListener implements View.OnClickListener {

    public final CardWordSectionView sectionView;

    static {
        NativeUtil.classes2Ini0(622);
    }

    public CardWordSectionClickListener(CardWordSectionView sectionView) {
        this.sectionView = sectionView;
    }

    @Override
    public final native void onClick(View v);
}
