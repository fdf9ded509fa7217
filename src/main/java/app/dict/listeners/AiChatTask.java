/*
 * Deferred task for AIChatFragment that carries a boolean and a count into native run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiChatTask implements Runnable {

    public final int count;
    public final AIChatFragment chatFragment;
    public final boolean flag;

    static {
        NativeUtil.classes2Ini0(237);
    }

    /**
     * Parameter order is fragment, flag, count, unlike the field declaration order, where count
     * comes first.
     */
    public AiChatTask(AIChatFragment chatFragment, boolean flag, int count) {
        this.chatFragment = chatFragment;
        this.flag = flag;
        this.count = count;
    }

    @Override
    public final native void run();
}
