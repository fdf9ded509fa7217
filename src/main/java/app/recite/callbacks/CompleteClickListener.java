/*
 * Click handler holding the same five references as CompleteButtonsClickListener: the activity,
 * two RoundTextView buttons, a RecyclerView and a footer view. The two classes differ only in the
 * value passed to NativeUtil.classes3Ini0 and in their native onClick.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.ui.ReciteLearningCompleteActivity;

public final class CompleteClickListener implements View.OnClickListener {
    public final ReciteLearningCompleteActivity activity;
    public final RoundTextView primaryButton;
    public final RoundTextView secondaryButton;
    public final RecyclerView list;
    public final View footer;
    static { NativeUtil.classes3Ini0(711); }
    public CompleteClickListener(ReciteLearningCompleteActivity activity, RoundTextView primaryButton, RoundTextView secondaryButton, RecyclerView list, View footer) { this.activity = activity; this.primaryButton = primaryButton; this.secondaryButton = secondaryButton; this.list = list; this.footer = footer; }
    @Override
    public final native void onClick(View view);
}
