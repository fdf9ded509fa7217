/*
 * A Runnable keeping one final CardWordSectionView for its native run; NativeUtil.classes2Ini0
 * runs once when the class initializes.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

public final class CardWordSectionRefresh implements Runnable {
    @Override
    public final native void run();

    public final CardWordSectionView view;

    static {
        NativeUtil.classes2Ini0(1308);
    }

    public CardWordSectionRefresh(CardWordSectionView view) {
        this.view = view;
    }
}
