/*
 * Runnable carrying a ReciteLearningCompleteActivity and a RoundTextView, both captured at
 * construction so the native run can reach them whenever it is eventually executed.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningCompleteActivity;

public final class LearningCompleteRunnable implements Runnable {
    public final ReciteLearningCompleteActivity activity;
    public final com.altatro.dict.ui.widget.RoundTextView button;

    static {
        NativeUtil.classes3Ini0(693);
    }

    /**
     * Both references are stored as passed, with no null check.
     */
    public LearningCompleteRunnable(final ReciteLearningCompleteActivity activity, final com.altatro.dict.ui.widget.RoundTextView button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final native void run();
}
