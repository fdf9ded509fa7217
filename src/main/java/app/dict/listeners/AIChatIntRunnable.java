/*
 * Runnable holding an AIChatFragment and an int index fixed at construction, so a posted task
 * keeps the index it was created with; run is native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatIntRunnable implements Runnable {
    public final int index;
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(686);
    }

    public AIChatIntRunnable(AIChatFragment receiver, int index) {
        this.fragment = receiver;
        this.index = index;
    }

    @Override
    public final native void run();
}
