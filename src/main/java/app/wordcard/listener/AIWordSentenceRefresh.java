/*
 * A Runnable holding one final AIWordSentenceView for its native run; NativeUtil.classes2Ini0 runs
 * once at class initialization.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AIWordSentenceRefresh implements Runnable {
    @Override
    public final native void run();

    public final AIWordSentenceView view;

    static {
        NativeUtil.classes2Ini0(539);
    }

    public AIWordSentenceRefresh(AIWordSentenceView view) {
        this.view = view;
    }
}
