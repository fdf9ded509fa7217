package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

/**
 * Runnable bound to a ReciteLearningActivity.
 */
public final class ReciteLearningRunnable4 implements Runnable {

    static {
        // Runs once at class initialization, before the native run() can be called.
        NativeUtil.classes3Ini0(454);
    }

    public final ReciteLearningActivity activity;

    /**
     * @param a The activity.
     */
    public ReciteLearningRunnable4(ReciteLearningActivity a) {

        // Holds a reference to the activity until this runnable is dropped.
        this.activity = a;
    }

    /**
     * Runs the callback logic.
     */
    @Override
    public final native void run();
}
