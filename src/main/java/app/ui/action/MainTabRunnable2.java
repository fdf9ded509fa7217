/*
 * Runnable bound to one MainTabActivity, fixed at construction; run works with that activity
 * whenever the Runnable executes.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

public final class MainTabRunnable2 implements Runnable {
    public final MainTabActivity activity;

    static {
        NativeUtil.classes2Ini0(867);
    }

    public MainTabRunnable2(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
