/*
 * Runnable that captures an AIWordSentenceView and an Exception at construction, so both are at
 * hand whenever it is run; run itself is native.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AIWordSentenceErrorHandler implements Runnable {

    public final AIWordSentenceView view;
    public final Exception error;

    static {
        NativeUtil.classes2Ini0(1950);
    }

    public AIWordSentenceErrorHandler(AIWordSentenceView view, Exception error) {
        this.view = view;
        this.error = error;
    }

    @Override
    public final native void run();

}
