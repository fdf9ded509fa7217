/*
 * Runnable that captures a sentence view, an int code and an Exception, then does its work in a
 * native run. All three fields are final, so one instance carries one set error report.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AISentenceErrorRunnable implements Runnable {

    public final AIWordSentenceView sentenceView;
    public final int code;
    /**
     * Stored as passed, with no null check, so a null error reaches the native run unchanged.
     */
    public final Exception error;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(209);
    }

    public AISentenceErrorRunnable(final AIWordSentenceView sentenceView, final int code, final Exception error) {
        this.sentenceView = sentenceView;
        this.code = code;
        this.error = error;
    }

    @Override
    public final native void run();
}
