/*
 * BooleanCallback bound to one sentence view; onResult receives a success flag and a content
 * string and is handled in native code.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;
import com.altatro.io.http.BooleanCallback;

public final class AISentenceResultCallback implements BooleanCallback {

    public final AIWordSentenceView sentenceView;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(1505);
    }

    public AISentenceResultCallback(final AIWordSentenceView sentenceView) {
        this.sentenceView = sentenceView;
    }

    /**
     * Neither argument is checked here, so a null content reaches the native handler as it is.
     */
    @Override
    public final native void onResult(final boolean success, final String content);
}
