/*
 * Runnable like AIWordSentenceErrorHandler but also carrying an int code alongside the view and
 * the Exception; all three are final, set only in the constructor, and run is native.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AIWordSentenceErrorTask implements Runnable {

    public final AIWordSentenceView view;
    public final int code;
    public final Exception error;

    static {
        NativeUtil.classes2Ini0(1956);
    }

    public AIWordSentenceErrorTask(AIWordSentenceView view, int code, Exception error) {
        this.view = view;
        this.code = code;
        this.error = error;
    }

    @Override
    public final native void run();
}
