/*
 * Same shape as CardSentenceClickListener: a single final CardSentenceListView field and a native
 * onClick, with its own static initialization call.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardSentenceListView;

public final class CardSentenceTapListener implements View.OnClickListener {

    public final CardSentenceListView cardView;

    static {
        NativeUtil.classes2Ini0(351);
    }

    public CardSentenceTapListener(CardSentenceListView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final native void onClick(View v);
}
