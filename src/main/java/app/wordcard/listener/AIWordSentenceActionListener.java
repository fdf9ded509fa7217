/*
 * Click listener bound to one AIWordSentenceView, given at construction and never changed; the
 * response to a tap is in a native onClick with no Java body.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AIWordSentenceActionListener implements View.OnClickListener {

    public final AIWordSentenceView view;

    static {
        NativeUtil.classes2Ini0(192);
    }

    public AIWordSentenceActionListener(AIWordSentenceView view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View v);

}
