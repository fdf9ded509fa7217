/*
 * A Runnable holding one final CardSentenceListView for its native run; NativeUtil.classes2Ini0
 * runs once at class initialization.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardSentenceListView;

public final class SentenceListRefresh implements Runnable {
    @Override
    public final native void run();

    public final CardSentenceListView view;

    static {
        NativeUtil.classes2Ini0(1872);
    }

    public SentenceListRefresh(CardSentenceListView view) {
        this.view = view;
    }
}
