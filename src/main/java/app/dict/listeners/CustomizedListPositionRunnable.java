/*
 * Runnable pairing a CustomizedListFragment with one position fixed at creation. If the list
 * changes before run() executes, the stored int is not updated and still holds the old position.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedListPositionRunnable implements Runnable {
    public final CustomizedListFragment fragment;
    public final int position;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1894);
    }

    public CustomizedListPositionRunnable(CustomizedListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final native void run();
}
