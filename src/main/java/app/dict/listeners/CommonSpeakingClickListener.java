/*
 * Click listener bound to one CommonSpeakingQuestionListActivity. Each click goes to the native
 * onClick, which reaches the activity through the final field.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

public final class CommonSpeakingClickListener implements View.OnClickListener {

    public final CommonSpeakingQuestionListActivity activity;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1837);
    }

    public CommonSpeakingClickListener(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
