/*
 * Runnable holding an AiWriterBuilder.AiWriterResponse, an AIChatMessage and an AIChatFragment,
 * all captured at construction; run takes no arguments, so these three fields are all it works
 * from.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.model.AIChatMessage;

public final class AiWriterResponseRunnable2 implements Runnable {
    public final AiWriterBuilder.AiWriterResponse response;
    public final AIChatMessage message;
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(385);
    }

    @Override
    public final native void run();

    /**
     * The fragment comes last here, unlike the other AIChat runnables in this package, which take
     * it first.
     */
    public AiWriterResponseRunnable2(AiWriterBuilder.AiWriterResponse response, AIChatMessage message, AIChatFragment fragment) {
        this.response = response;
        this.message = message;
        this.fragment = fragment;
    }
}
