/*
 * Runnable that captures one chat message, its AIChatFragment and an int position when it is
 * built. When it is posted or run, the native run gets all three exactly as they were at capture
 * time.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.adapter.MsgItem;

public final class AiChatMessageRunnable2 implements Runnable {

    public final MsgItem message;
    public final AIChatFragment fragment;
    public final int position;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1795);
    }

    public AiChatMessageRunnable2(MsgItem message, AIChatFragment fragment, int position) {
        this.message = message;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final native void run();
}
