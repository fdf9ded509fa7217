/*
 * Runnable that bundles a sentence view, one AiWriterResponse and two AiWriterCallback references
 * for a native run. The two callbacks are separate fields, so the same object may be passed for
 * both; nothing here compares or checks them.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;


public final class AISentenceFallbackRunnable implements Runnable {

    public final AIWordSentenceView sentenceView;
    public final AiWriterBuilder.AiWriterResponse response;
    public final AiWriterBuilder.AiWriterCallback callback;
    public final AiWriterBuilder.AiWriterCallback fallbackCallback;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(858);
    }

    /**
     * Arguments are stored in declaration order with no null checks, and none can be replaced
     * afterwards.
     */
    public AISentenceFallbackRunnable(final AIWordSentenceView sentenceView, final AiWriterBuilder.AiWriterResponse response, final AiWriterBuilder.AiWriterCallback callback, final AiWriterBuilder.AiWriterCallback fallbackCallback) {
        this.sentenceView = sentenceView;
        this.response = response;
        this.callback = callback;
        this.fallbackCallback = fallbackCallback;
    }

    @Override
    public final native void run();
}
