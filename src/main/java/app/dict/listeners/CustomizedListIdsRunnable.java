/*
 * Runnable pairing a CustomizedListFragment with an int array, with all of the work in a native
 * run().
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedListIdsRunnable implements Runnable {
    public final CustomizedListFragment fragment;
    public final int[] values;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1861);
    }

    public CustomizedListIdsRunnable(CustomizedListFragment fragment, int[] values) {
        this.fragment = fragment;
        // Stores the caller's array reference, not a copy, so any edits made to that array before
        // run() executes are visible there.
        this.values = values;
    }

    @Override
    public final native void run();
}
