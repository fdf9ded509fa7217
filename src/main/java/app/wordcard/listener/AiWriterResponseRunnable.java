/*
 * Runnable that pairs one AiWriterResponse with one AiWriterCallback and a sentence view, then
 * does its work in a native run.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;


public final class AiWriterResponseRunnable implements Runnable {

    public final AiWriterBuilder.AiWriterResponse response;
    public final AiWriterBuilder.AiWriterCallback callback;
    public final AIWordSentenceView sentenceView;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(1628);
    }

    /**
     * Fields are assigned in parameter order, response first. Unlike AISentenceFallbackRunnable,
     * this class holds a single callback and no second one.
     */
    public AiWriterResponseRunnable(final AiWriterBuilder.AiWriterResponse response, final AiWriterBuilder.AiWriterCallback callback, final AIWordSentenceView sentenceView) {
        this.response = response;
        this.callback = callback;
        this.sentenceView = sentenceView;
    }

    @Override
    public final native void run();
}
