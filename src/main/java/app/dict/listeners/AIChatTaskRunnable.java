/*
 * Runnable carrying one AIChatFragment set at construction. It has no other state, so one instance
 * can be posted more than once and each run sees the same fragment.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatTaskRunnable implements Runnable {
    public final AIChatFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(704);
    }

    public AIChatTaskRunnable(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
