/*
 * Click listener that keeps one AIWordSentenceView, set at construction, and handles each click in
 * its native onClick. The static initializer runs once, before the first instance exists.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AISentenceClickListener implements View.OnClickListener {

    public final AIWordSentenceView sentenceView;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(905);
    }

    public AISentenceClickListener(final AIWordSentenceView sentenceView) {
        this.sentenceView = sentenceView;
    }

    @Override
    public final native void onClick(View v);
}
