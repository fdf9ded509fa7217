/*
 * Function0 holding a CommonSpeakingQuestionListActivity; Kotlin code can invoke it with no
 * arguments and gets back whatever native invoke returns.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

import kotlin.jvm.functions.Function0;

public final class SpeakingQuestionSupplier implements Function0 {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        // Class initialization runs this exactly once.
        NativeUtil.classes2Ini0(1749);
    }

    public SpeakingQuestionSupplier(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
