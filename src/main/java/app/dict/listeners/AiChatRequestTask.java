/*
 * Runnable that freezes every input of one AI chat request, from fragment and request object to
 * title, key, level and online flag, so native run can use them later on whatever thread executes
 * it.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiChatRequestTask implements Runnable {

    /**
     * index and position are both plain ints with no range check, so swapping them at the call
     * site compiles silently.
     */
    public final int index;
    public final AIChatFragment chatFragment;
    public final String title;
    public final String key;
    public final String level;
    public final AiWriterBuilder.AiWriterRequest request;
    public final int position;
    public final boolean isOnline;

    static {
        NativeUtil.classes2Ini0(1079);
    }

    /**
     * Argument order matches field order; title, key and level are three Strings in a row and are
     * just as easy to swap unnoticed.
     */
    public AiChatRequestTask(int index,
            AIChatFragment chatFragment,
            String title,
            String key,
            String level,
            AiWriterBuilder.AiWriterRequest request,
            int position,
            boolean isOnline) {
        this.index = index;
        this.chatFragment = chatFragment;
        this.title = title;
        this.key = key;
        this.level = level;
        this.request = request;
        this.position = position;
        this.isOnline = isOnline;
    }

    @Override
    public final native void run();
}
