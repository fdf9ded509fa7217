/*
 * Runnable bound to one AIChatFragment. The constructor only stores the fragment, and all of the
 * work sits in the native run().
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatRunnable4 implements Runnable {
    public final AIChatFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(964);
    }

    public AIChatRunnable4(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
