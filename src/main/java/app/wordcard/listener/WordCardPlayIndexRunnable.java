/*
 * Runnable that pairs a play activity with an int index and runs natively. WordCardPlayRunnable
 * holds the same two kinds of value under the names playActivity and index.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayIndexRunnable implements Runnable {

    public final WordCardPlayActivity activity;
    public final int index;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(1303);
    }

    public WordCardPlayIndexRunnable(WordCardPlayActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final native void run();
}
