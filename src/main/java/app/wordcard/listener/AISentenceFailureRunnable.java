/*
 * Runnable that carries an int index, a sentence view and an Exception into a native run. The
 * values are set at construction, so each failure needs its own instance.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AISentenceFailureRunnable implements Runnable {

    /**
     * Kept as given, with no range check, so a negative value passes through unchanged.
     */
    public final int index;
    public final AIWordSentenceView sentenceView;
    public final Exception error;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(181);
    }

    public AISentenceFailureRunnable(final int index, final AIWordSentenceView sentenceView, final Exception error) {
        this.index = index;
        this.sentenceView = sentenceView;
        this.error = error;
    }

    @Override
    public final native void run();
}
