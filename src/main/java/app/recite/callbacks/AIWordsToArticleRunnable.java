/*
 * Runnable carrying one AIWordsToArticleFragment in a field named activity. Its run is native, and
 * a one-time NativeUtil.classes3Ini0 call happens first, at class initialization.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.AIWordsToArticleFragment;

public final class AIWordsToArticleRunnable implements Runnable {
    public final AIWordsToArticleFragment activity;

    public AIWordsToArticleRunnable(AIWordsToArticleFragment activity) { this.activity = activity; }

    @Override
    public native void run();

    static { NativeUtil.classes3Ini0(0x22d); }
}
