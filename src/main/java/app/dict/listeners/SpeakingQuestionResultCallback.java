/*
 * BooleanCallback bound to one CommonSpeakingQuestionListActivity; native onResult receives a
 * success flag and a result string. The activity reference is fixed when the callback is
 * constructed.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;
import com.altatro.io.http.BooleanCallback;

public final class SpeakingQuestionResultCallback implements BooleanCallback {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(1434);
    }

    public SpeakingQuestionResultCallback(CommonSpeakingQuestionListActivity commonSpeakingQuestionListActivity) {
        this.activity = commonSpeakingQuestionListActivity;
    }

    @Override
    public final native void onResult(boolean success, String result);
}
