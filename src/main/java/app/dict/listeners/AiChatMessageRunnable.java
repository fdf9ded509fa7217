/*
 * Runnable whose three final fields are its whole state: an AIChatFragment, an AIChatMessage and
 * an int index, all set at construction. Each different message or index therefore needs a new
 * instance before it is posted.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.model.AIChatMessage;

public final class AiChatMessageRunnable implements Runnable {
    public final AIChatFragment fragment;
    public final AIChatMessage message;
    public final int index;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1856);
    }

    public AiChatMessageRunnable(AIChatFragment fragment, AIChatMessage message, int index) {
        this.fragment = fragment;
        this.message = message;
        this.index = index;
    }

    @Override
    public final native void run();
}
