package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.DorvaZaListActivity;

/**
 * Runnable bound to a DorvaZaListActivity.
 */
public final class DorvaZaListRunnable implements Runnable {

    static {
        // Runs once when the class is initialized, before run() executes.
        NativeUtil.classes3Ini0(580);
    }

    public final DorvaZaListActivity activity;

    /**
     * @param act The hosting activity.
     */
    public DorvaZaListRunnable(DorvaZaListActivity act) {

        // Holds the activity until this runnable is released.
        this.activity = act;
    }

    /**
     * This is native. It reads only the stored activity.
     */
    @Override
    public final native void run();
}
