/*
 * Runnable that carries a play activity and an int index into a native run. Both are set at
 * construction, so each index to act on needs its own instance.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayRunnable implements Runnable {

    public final WordCardPlayActivity playActivity;
    public final int index;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(852);
    }

    public WordCardPlayRunnable(WordCardPlayActivity playActivity, int index) {
        this.playActivity = playActivity;
        this.index = index;
    }

    @Override
    public final native void run();
}
