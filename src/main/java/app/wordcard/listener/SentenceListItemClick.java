/*
 * A CountIndicatorView.ItemClickListener bound to one CardSentenceListView; onItemClick is native
 * and receives the clicked item's int position, while the view reference is final.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardSentenceListView;
import com.altatro.recite.widget.CountIndicatorView;

public final class SentenceListItemClick implements CountIndicatorView.ItemClickListener {
    @Override
    public final native void onItemClick(int position);

    public final CardSentenceListView view;

    static {
        NativeUtil.classes2Ini0(1269);
    }

    public SentenceListItemClick(CardSentenceListView view) {
        this.view = view;
    }
}
