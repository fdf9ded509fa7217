/*
 * Runnable holding a single AIChatFragment reference that its native run method works from when it
 * is executed.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiChatRunnable3 implements Runnable {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(222);
    }

    public AiChatRunnable3(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
