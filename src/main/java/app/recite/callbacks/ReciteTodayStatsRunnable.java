package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteTodayTeldaVoActivity;

/**
 * Runnable bound to today's study stats page and a position.
 */
public final class ReciteTodayStatsRunnable implements Runnable {

    static {
        // Runs once at class initialization, before run() executes.
        NativeUtil.classes3Ini0(500);
    }

    public final com.altatro.recite.ui.ReciteTodayTeldaVoActivity activity;
    public final int position;

    /**
     * @param a The activity.
     * @param p The current position.
     */
    public ReciteTodayStatsRunnable(com.altatro.recite.ui.ReciteTodayTeldaVoActivity a, int p) {

        this.activity = a;
        // The position is stored as given, with no range check against any list.
        this.position = p;
    }

    /**
     * This is native. It uses the stored activity and position.
     */
    @Override
    public final native void run();
}
