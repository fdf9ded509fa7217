/*
 * Runnable carrying an AIChatFragment, a message string and an int into a native run(). All three
 * fields are final and set once, so the same instance always runs with the same values.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiChatDelayedRunnable implements Runnable {

    static {
        NativeUtil.classes2Ini0(152);
    }

    @Override
    public final native void run();

    public final AIChatFragment fragment;
    public final String message;
    public final int delay;

    public AiChatDelayedRunnable(AIChatFragment fragment, String message, int delay) {
        this.fragment = fragment;
        this.message = message;
        this.delay = delay;
    }
}
