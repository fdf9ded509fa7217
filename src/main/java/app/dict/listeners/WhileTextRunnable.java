package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

/**
 * Runnable that captures a DirectChatFragment and a string when it is built. The native run uses
 * that text as it was at capture, whenever the runnable runs.
 */
public final class WhileTextRunnable implements Runnable {

    public final DirectChatFragment target;
    public final String text;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1756);
    }

    public WhileTextRunnable(DirectChatFragment target, String text) {
        this.target = target;
        this.text = text;
    }

    @Override
    public final native void run();
}
