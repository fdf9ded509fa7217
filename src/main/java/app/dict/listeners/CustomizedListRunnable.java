/*
 * Runnable that captures a CustomizedListFragment for a native run body; the fragment field is its
 * only state.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedListRunnable implements Runnable {

    public final CustomizedListFragment fragment;

    static {
        // Static initialization hands a fixed integer to NativeUtil before first use.
        NativeUtil.classes2Ini0(748);
    }

    public CustomizedListRunnable(CustomizedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
