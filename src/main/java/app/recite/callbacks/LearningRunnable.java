/*
 * Runnable that keeps a ReciteLearningActivity reference for its native run method; the
 * constructor only stores it and does nothing else.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningRunnable implements Runnable {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(714);
    }

    public LearningRunnable(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
