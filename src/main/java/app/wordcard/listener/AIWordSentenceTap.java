/*
 * A click listener storing one AIWordSentenceView; onClick is native and receives the clicked
 * View, which need not be the stored one.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AIWordSentenceTap implements View.OnClickListener {
    @Override
    public final native void onClick(View view);

    public final AIWordSentenceView view;

    static {
        NativeUtil.classes2Ini0(1168);
    }

    public AIWordSentenceTap(AIWordSentenceView view) {
        this.view = view;
    }
}
