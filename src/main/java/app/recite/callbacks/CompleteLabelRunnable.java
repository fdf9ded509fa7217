/*
 * Runnable capturing a ReciteLearningCompleteActivity, a RoundTextView and a String at
 * construction, with run implemented natively. Every field is final, so the three references stay
 * fixed for the life of the instance.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.ui.ReciteLearningCompleteActivity;

public final class CompleteLabelRunnable implements Runnable {
    public final ReciteLearningCompleteActivity activity;
    public final RoundTextView textView;
    public final String text;

    public CompleteLabelRunnable(ReciteLearningCompleteActivity activity, RoundTextView textView, String text) {
        this.activity = activity;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(612);
    }
}
