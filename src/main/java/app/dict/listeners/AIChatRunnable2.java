/*
 * Argument-free Runnable whose only captured state is one AIChatFragment; run is declared native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatRunnable2 implements Runnable {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(923);
    }

    @Override
    public final native void run();

    public AIChatRunnable2(AIChatFragment fragment) {
        this.fragment = fragment;
    }
}
