/*
 * Runnable bound to one ReciteLearningActivity, with a native run and no other state.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningTask implements Runnable {
    public final ReciteLearningActivity reciteLearningActivity;

    static {
        // Runs once at class initialization, ahead of run.
        NativeUtil.classes3Ini0(304);
    }

    public ReciteLearningTask(ReciteLearningActivity reciteLearningActivity) {
        this.reciteLearningActivity = reciteLearningActivity;
    }

    @Override
    public final native void run();
}
