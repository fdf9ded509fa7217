/*
 * A Runnable that carries an AIWordSentenceView and one ChatResultHolder.TransResult item into its
 * native run; both are final, and the constructor takes the view first, then the item.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

import app.speech3.ChatResultHolder;

public final class AIWordSentenceTask implements Runnable {
    @Override
    public final native void run();

    public final ChatResultHolder.TransResult item;
    public final AIWordSentenceView view;

    static {
        NativeUtil.classes2Ini0(1268);
    }

    public AIWordSentenceTask(AIWordSentenceView view, ChatResultHolder.TransResult item) {
        this.view = view;
        this.item = item;
    }
}
