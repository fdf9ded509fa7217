/*
 * Runnable that holds an AIChatFragment and an int index, both fixed at construction, and hands
 * them to its native run implementation.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatIndexRunnable2 implements Runnable {
    public final AIChatFragment fragment;
    public final int index;

    static {
        // Runs once when the class is initialized, before any instance can exist.
        NativeUtil.classes2Ini0(729);
    }

    public AIChatIndexRunnable2(AIChatFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final native void run();
}
