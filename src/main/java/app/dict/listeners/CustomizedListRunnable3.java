/*
 * Runnable that carries a CustomizedListFragment and an int array of positions into a native
 * run(). The constructor stores the array reference as given, so later changes the caller makes to
 * it are visible to run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedListRunnable3 implements Runnable {
    @Override
    public final native void run();

    static {
        NativeUtil.classes2Ini0(1719);
    }

    public final CustomizedListFragment fragment;
    public final int[] positions;

    public CustomizedListRunnable3(CustomizedListFragment fragment, int[] positions) {
        this.fragment = fragment;
        this.positions = positions;
    }
}
