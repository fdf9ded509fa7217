/*
 * Defers work on a CardExplainView. The view is captured once at construction, and the native run
 * method takes no arguments of its own.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardExplainView;

/**
 * Runnable bound to a CardExplainView.
 */
public final class CardExplainRunnable implements Runnable {

    static {
        NativeUtil.classes3Ini0(587);
    }

    public final CardExplainView cardView;

    public CardExplainRunnable(CardExplainView view) {

        this.cardView = view;
    }

    @Override
    public final native void run();
}
