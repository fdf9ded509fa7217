/*
 * Runnable that binds a MainTabActivity to an int index, both fixed at construction. Its run body
 * is native.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

public final class MainTabIndexRunnable implements Runnable {
    public final MainTabActivity activity;
    /**
     * Copied by value, so the caller changing its own variable later does not change this index.
     */
    public final int index;

    static {
        NativeUtil.classes2Ini0(65);
    }

    public MainTabIndexRunnable(final MainTabActivity activity, final int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final native void run();
}
