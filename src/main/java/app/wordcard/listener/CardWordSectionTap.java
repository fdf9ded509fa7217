/*
 * A View.OnClickListener bound to one CardWordSectionView, with no index fields; onClick is native
 * and receives the clicked View.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

public final class CardWordSectionTap implements View.OnClickListener {
    @Override
    public final native void onClick(View view);

    public final CardWordSectionView view;

    static {
        NativeUtil.classes2Ini0(1306);
    }

    public CardWordSectionTap(CardWordSectionView view) {
        this.view = view;
    }
}
