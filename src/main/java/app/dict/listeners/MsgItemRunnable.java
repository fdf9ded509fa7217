/*
 * Runnable that captures a MsgItem, the AIChatFragment and an int index at construction. Note that
 * the constructor takes the item first, unlike AiChatMessageRunnable, which takes the fragment
 * first.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.adapter.MsgItem;

public final class MsgItemRunnable implements Runnable {
    public final MsgItem item;
    public final AIChatFragment fragment;
    public final int index;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1887);
    }

    public MsgItemRunnable(MsgItem item, AIChatFragment fragment, int index) {
        this.item = item;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final native void run();
}
