/*
 * Click listener holding one CardSentenceListView, assigned in the constructor and final
 * afterwards; taps reach a native onClick that has no Java body.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardSentenceListView;

public final class CardSentenceClickListener implements View.OnClickListener {

    public final CardSentenceListView cardView;

    static {
        NativeUtil.classes2Ini0(86);
    }

    public CardSentenceClickListener(CardSentenceListView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final native void onClick(View v);
}
