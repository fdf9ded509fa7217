/*
 * Runnable carrying only a ReciteLearningActivity; run is native and takes nothing else.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningRunnable2 implements Runnable {
    public final ReciteLearningActivity reciteLearningActivity;

    static {
        // Runs once, before any instance is built or run.
        NativeUtil.classes3Ini0(366);
    }

    public ReciteLearningRunnable2(ReciteLearningActivity reciteLearningActivity) {
        this.reciteLearningActivity = reciteLearningActivity;
    }

    @Override
    public final native void run();
}
