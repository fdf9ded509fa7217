/*
 * A View.OnClickListener whose native onClick can use the AIWordSentenceView fixed at construction
 * as well as the clicked View passed in.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AIWordSentenceToggle implements View.OnClickListener {
    @Override
    public final native void onClick(View view);

    public final AIWordSentenceView view;

    static {
        NativeUtil.classes2Ini0(1682);
    }

    public AIWordSentenceToggle(AIWordSentenceView view) {
        this.view = view;
    }
}
