package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

/**
 * Runnable holding a CustomizedListFragment, for the native run to act on.
 */
public final class CustomizedListRefresher implements Runnable {

    public final CustomizedListFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1836);
    }

    public CustomizedListRefresher(CustomizedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
