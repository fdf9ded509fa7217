/*
 * Stores an AIWordSentenceView set once when built; clicks on whatever view it is attached to
 * arrive at a native onClick with no Java body.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AIWordSentenceTapListener implements View.OnClickListener {

    public final AIWordSentenceView view;

    static {
        NativeUtil.classes2Ini0(1382);
    }

    public AIWordSentenceTapListener(AIWordSentenceView view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View v);

}
