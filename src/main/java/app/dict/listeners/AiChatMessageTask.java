/*
 * Runnable that freezes one chat message, its AIChatFragment, a position and a
 * ChatResultHolder.TransResult at construction. The native run then acts on that set of values.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.speech3.ChatResultHolder;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.adapter.MsgItem;

public final class AiChatMessageTask implements Runnable {

    public final MsgItem message;
    public final AIChatFragment fragment;
    public final int position;
    /**
     * The TransResult is the one field this task has beyond AiChatMessageRunnable2's message,
     * fragment and position.
     */
    public final ChatResultHolder.TransResult holder;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1830);
    }

    public AiChatMessageTask(MsgItem message, AIChatFragment fragment, int position, ChatResultHolder.TransResult holder) {
        this.message = message;
        this.fragment = fragment;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final native void run();
}
