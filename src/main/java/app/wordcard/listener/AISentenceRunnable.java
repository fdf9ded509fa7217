/*
 * Runnable whose only state is the sentence view set at construction. Run is native, so whichever
 * thread calls run executes that native body.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AISentenceRunnable implements Runnable {

    public final AIWordSentenceView sentenceView;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(1084);
    }

    public AISentenceRunnable(final AIWordSentenceView sentenceView) {
        this.sentenceView = sentenceView;
    }

    @Override
    public final native void run();
}
