/*
 * Bundles a ReciteSpecialListCompleteActivity with two RoundTextView buttons and a RecyclerView,
 * so all four reach the native run together when the task executes. The fields are final and
 * public, set in one constructor call in the order activity, primary button, secondary button,
 * list.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.ui.ReciteSpecialListCompleteActivity;

public final class CompleteViewsUpdateTask implements Runnable {
    public final ReciteSpecialListCompleteActivity activity;
    public final RoundTextView primaryButton;
    public final RoundTextView secondaryButton;
    public final RecyclerView list;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(162);
    }

    /**
     * Arguments must follow field order; swapping the two buttons still compiles because they
     * share a type.
     */
    public CompleteViewsUpdateTask(
            ReciteSpecialListCompleteActivity activity,
            RoundTextView primaryButton,
            RoundTextView secondaryButton,
            RecyclerView list) {
        this.activity = activity;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.list = list;
    }

    @Override
    public final native void run();
}
