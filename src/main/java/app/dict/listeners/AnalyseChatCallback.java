/*
 * Callback given to an AIAnalyseChatView on behalf of a TransAiAnalyseFragment: it answers the
 * view's requests for a cache key, prefix and question, and receives AI responses, note text and
 * state changes. Every interface method is native, and the constructor is package-private.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.ui.view.AIAnalyseChatView;

public final class AnalyseChatCallback implements AIAnalyseChatView.Callback {
    final TransAiAnalyseFragment fragment;

    static {
        NativeUtil.classes2Ini0(533);
    }

    AnalyseChatCallback(TransAiAnalyseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native String getCacheKey();

    @Override
    public native String getPrefix();

    @Override
    public native String getQuestion();

    @Override
    public native void onAiResponse(AiWriterBuilder.AiWriterResponse response);

    @Override
    public native void onAddNote(String text);

    @Override
    public native void onStateChanged();
}
