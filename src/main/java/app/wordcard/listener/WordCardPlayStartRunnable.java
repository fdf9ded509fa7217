/*
 * Runnable with one WordCardPlayActivity as its only state. Unlike WordCardPlayRunnable it takes
 * no index, and its run is native.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayStartRunnable implements Runnable {

    public final WordCardPlayActivity activity;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(1297);
    }

    public WordCardPlayStartRunnable(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
