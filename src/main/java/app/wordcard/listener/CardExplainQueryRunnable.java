/*
 * Runnable that captures an explain view, a DBIndex and a word string for a native run. Each
 * instance is tied to one word, so a different word needs a new instance.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.activity.wordcard.view.CardExplainView;

public final class CardExplainQueryRunnable implements Runnable {

    public final CardExplainView cardView;
    public final DBIndex dbIndex;
    /**
     * Stored without trimming or a null check, so an empty string is kept as it is.
     */
    public final String word;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(1116);
    }

    public CardExplainQueryRunnable(final CardExplainView cardView, final DBIndex dbIndex, final String word) {
        this.cardView = cardView;
        this.dbIndex = dbIndex;
        this.word = word;
    }

    @Override
    public final native void run();
}
