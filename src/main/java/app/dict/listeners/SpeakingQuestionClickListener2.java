package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

/**
 * Click listener bound to a CommonSpeakingQuestionListActivity.
 */
public final class SpeakingQuestionClickListener2
        implements View.OnClickListener {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(1650);
    }

    /** Creates a new listener for the activity. */
    public SpeakingQuestionClickListener2(CommonSpeakingQuestionListActivity activity) { this.activity = activity; }

    @Override
    public final native void onClick(View v);
}
