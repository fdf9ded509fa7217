package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

/**
 * Runnable holding a CustomizedListFragment, for the native run to act on.
 */
public final class CustomizedListRunnable2 implements Runnable {

    public final CustomizedListFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1800);
    }

    public CustomizedListRunnable2(CustomizedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
