/*
 * Runnable that keeps an AI writer request and its response together with the chat fragment, so
 * the native run method can handle the pair on whichever thread later executes the task.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiChatResponseRunnable implements Runnable {
    public final AIChatFragment fragment;
    public final AiWriterBuilder.AiWriterResponse response;
    public final AiWriterBuilder.AiWriterRequest request;

    static {
        NativeUtil.classes2Ini0(710);
    }

    /**
     * The arguments arrive as fragment, response, then request, which is not the order the fields
     * are declared in.
     */
    public AiChatResponseRunnable(final AIChatFragment aIChatFragment,
            final AiWriterBuilder.AiWriterResponse response, final AiWriterBuilder.AiWriterRequest request) {
        this.fragment = aIChatFragment;
        this.response = response;
        this.request = request;
    }

    @Override
    public final native void run();
}
