/*
 * Runnable that pairs an AiWriterResponse with an AIWordSentenceView; the constructor takes the
 * response first and the view second. Both fields are final and run is native.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AiWriterResponseTask implements Runnable {

    public final AiWriterBuilder.AiWriterResponse response;
    public final AIWordSentenceView view;

    static {
        NativeUtil.classes2Ini0(889);
    }

    public AiWriterResponseTask(AiWriterBuilder.AiWriterResponse response,
                                AIWordSentenceView view) {
        this.response = response;
        this.view = view;
    }

    @Override
    public final native void run();

}
