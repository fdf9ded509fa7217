/*
 * A View.OnClickListener bound to one AIWordSentenceView; onClick is native, and the clicked View
 * arrives separately from the stored view.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AIWordSentenceClick implements View.OnClickListener {
    @Override
    public final native void onClick(View view);

    public final AIWordSentenceView view;

    static {
        NativeUtil.classes2Ini0(890);
    }

    public AIWordSentenceClick(AIWordSentenceView view) {
        this.view = view;
    }
}
