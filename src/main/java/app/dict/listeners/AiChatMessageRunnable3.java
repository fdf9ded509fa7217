/*
 * Runnable that captures an AI writer response, a chat message, the chat fragment and an int
 * position at construction, then hands all four to a native run method.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.model.AIChatMessage;

public final class AiChatMessageRunnable3 implements Runnable {
    public final AiWriterBuilder.AiWriterResponse response;
    public final AIChatMessage message;
    public final AIChatFragment fragment;
    public final int position;

    static {
        // Runs once when the class is initialized, so it always precedes every constructor call
        // and every run.
        NativeUtil.classes2Ini0(80);
    }

    public AiChatMessageRunnable3(AiWriterBuilder.AiWriterResponse response, AIChatMessage message, AIChatFragment fragment,
            int position) {
        this.response = response;
        this.message = message;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final native void run();
}
