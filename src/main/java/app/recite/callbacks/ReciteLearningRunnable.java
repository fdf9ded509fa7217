/*
 * Runnable that stores a ReciteLearningActivity at construction; its native run has no parameters
 * and uses that field.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningRunnable implements Runnable {

    public final ReciteLearningActivity activity;

    static {
        // Runs once at first class initialization.
        NativeUtil.classes3Ini0(338);
    }

    public ReciteLearningRunnable(ReciteLearningActivity reciteLearningActivity) {
        this.activity = reciteLearningActivity;
    }

    @Override
    public final native void run();
}
