/*
 * Runnable that bundles an int count, a LordeViaActivity and TodayStudyCardStats.Counts at
 * construction, so its native run later uses exactly those arguments.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.TodayStudyCardStats;
import com.altatro.recite.ui.LordeViaActivity;

public final class StatsUpdateTask implements Runnable {

    public final LordeViaActivity activity;

    public final int count;

    public final TodayStudyCardStats.Counts counts;

    static {
        NativeUtil.classes3Ini0(268);
    }

    /**
     * Arguments arrive as count, activity, counts, which differs from the field declaration order.
     */
    public StatsUpdateTask(int i, LordeViaActivity lordeViaActivity, TodayStudyCardStats.Counts counts) {
        this.count = i;
        this.activity = lordeViaActivity;
        this.counts = counts;
    }

    @Override
    public final native void run();
}
