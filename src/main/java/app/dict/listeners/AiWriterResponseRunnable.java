/*
 * Runnable pairing an AiWriterResponse with its AiWriterRequest and the AIChatFragment that
 * receives them; all three are fixed at construction and read by the native run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiWriterResponseRunnable implements Runnable {
    public final AiWriterBuilder.AiWriterResponse response;
    public final AiWriterBuilder.AiWriterRequest request;
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(772);
    }

    /**
     * Arguments arrive as fragment, response, request, which is not the field declaration order.
     */
    public AiWriterResponseRunnable(AIChatFragment receiver, AiWriterBuilder.AiWriterResponse response, AiWriterBuilder.AiWriterRequest request) {
        this.fragment = receiver;
        this.response = response;
        this.request = request;
    }

    @Override
    public final native void run();
}
