/*
 * Runnable that pairs one AiWriterRequest with its AiWriterResponse, an int index and the
 * AIChatFragment they belong to, for native run to act on later.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiWriterResponseTask implements Runnable {

    public final AiWriterBuilder.AiWriterRequest request;
    public final int index;
    public final AiWriterBuilder.AiWriterResponse response;
    public final AIChatFragment chatFragment;

    static {
        NativeUtil.classes2Ini0(703);
    }

    /**
     * Takes fragment, response, index, request in that order, which differs from field declaration
     * order; AiWriterStreamTask has the identical signature, so the two are easy to confuse.
     */
    public AiWriterResponseTask(AIChatFragment chatFragment,
        AiWriterBuilder.AiWriterResponse response,
        int index,
        AiWriterBuilder.AiWriterRequest request) {
        this.chatFragment = chatFragment;
        this.response = response;
        this.index = index;
        this.request = request;
    }

    @Override
    public final native void run();
}
