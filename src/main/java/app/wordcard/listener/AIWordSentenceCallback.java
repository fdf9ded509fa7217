/*
 * A BooleanCallback bound to one AIWordSentenceView; its native onResult gets a success flag and
 * message, and the view reference is final, set only by the constructor.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;
import com.altatro.io.http.BooleanCallback;

public final class AIWordSentenceCallback implements BooleanCallback {
    @Override
    public final native void onResult(boolean success, String message);

    public final AIWordSentenceView view;

    static {
        NativeUtil.classes2Ini0(1134);
    }

    public AIWordSentenceCallback(AIWordSentenceView view) {
        this.view = view;
    }
}
