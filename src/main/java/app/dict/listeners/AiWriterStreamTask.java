/*
 * Captures the same four values as AiWriterResponseTask (fragment, response, index and request),
 * but is a distinct class with its own static initialization number and native run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiWriterStreamTask implements Runnable {

    /**
     * All four fields are final references assigned directly, so the response object is shared
     * with the caller and later changes to it are seen by run.
     */
    public final AiWriterBuilder.AiWriterResponse response;
    public final int index;
    public final AIChatFragment chatFragment;
    public final AiWriterBuilder.AiWriterRequest request;

    static {
        NativeUtil.classes2Ini0(744);
    }

    public AiWriterStreamTask(AIChatFragment chatFragment,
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
