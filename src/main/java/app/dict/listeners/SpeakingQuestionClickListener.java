/*
 * Click handler for a CommonSpeakingQuestionListActivity. onClick is native and reaches the
 * activity only through the final field set at construction.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

public final class SpeakingQuestionClickListener implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    static {
        NativeUtil.classes2Ini0(1707);
    }

    public final CommonSpeakingQuestionListActivity activity;

    public SpeakingQuestionClickListener(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }
}
