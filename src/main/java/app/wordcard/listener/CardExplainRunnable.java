/*
 * Runnable whose single field is the CardExplainView passed to the constructor. Run is native and
 * executes on whichever thread calls it.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardExplainView;

public final class CardExplainRunnable implements Runnable {

    public final CardExplainView cardView;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(975);
    }

    public CardExplainRunnable(final CardExplainView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final native void run();
}
