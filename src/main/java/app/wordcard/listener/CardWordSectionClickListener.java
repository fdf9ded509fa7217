package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

/**
 * Click listener tied to one cell of a section view; row and column are fixed per instance, so
 * each cell needs its own listener. The one-argument form is bound to the whole section view
 * (CardWordSectionClickListener.2 merged in; row and column -1).
 */
public final class CardWordSectionClickListener implements View.OnClickListener {

    public final CardWordSectionView sectionView;
    public final int row;
    public final int column;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(560);
    }

    public CardWordSectionClickListener(final CardWordSectionView sectionView, final int row, final int column) {
        this.sectionView = sectionView;
        this.row = row;
        this.column = column;
    }

    public CardWordSectionClickListener(final CardWordSectionView sectionView) {
        this(sectionView, -1, -1);
    }

    /**
     * Native handler reads row and column from the captured fields.
     */
    @Override
    public final native void onClick(View v);
}
