/*
 * Runnable that holds only a MainTabActivity, set at construction. Its run body executes in native
 * code.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

public final class MainTabRefreshRunnable implements Runnable {
    public final MainTabActivity activity;

    static {
        NativeUtil.classes2Ini0(62);
    }

    public MainTabRefreshRunnable(final MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
