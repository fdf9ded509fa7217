package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteTodayTeldaVoActivity;

import java.util.List;

/**
 * Runnable bound to today's study stats page and two lists.
 */
public final class TodayStatsUpdateRunnable implements Runnable {

    static {
        // Runs once at class initialization, before run() executes.
        NativeUtil.classes3Ini0(526);
    }

    public final com.altatro.recite.ui.ReciteTodayTeldaVoActivity activity;
    public final List listA;
    public final List listB;
    public final int position;

    /**
     * @param mode The mode.
     * @param a The activity.
     * @param d1 First data set.
     * @param d2 Second data set.
     */
    public TodayStatsUpdateRunnable(int mode, com.altatro.recite.ui.ReciteTodayTeldaVoActivity a, List d1, List d2) {

        // The first constructor argument is stored in position, not in the activity field, so keep
        // the argument order in mind.
        this.position = mode;
        this.activity = a;
        this.listA = d1;
        // Both lists are kept by reference, not copied.
        this.listB = d2;
    }

    /**
     * This is native. It uses the activity, both lists and the position.
     */
    @Override
    public final native void run();
}
