/*
 * Runnable that holds only an AIChatFragment, so that fragment can be handed to code that runs
 * tasks later; run is native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatRunnable implements Runnable {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(692);
    }

    public AIChatRunnable(AIChatFragment receiver) {
        this.fragment = receiver;
    }

    @Override
    public final native void run();
}
