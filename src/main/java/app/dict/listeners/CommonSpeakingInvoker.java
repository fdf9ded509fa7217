/*
 * Kotlin no-argument function object bound to the common speaking question list activity. The
 * native invoke method runs against that activity and returns an Object to the Kotlin caller, as
 * Function0 requires.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

import kotlin.jvm.functions.Function0;

public final class CommonSpeakingInvoker implements Function0 {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(1529);
    }

    public CommonSpeakingInvoker(
            final CommonSpeakingQuestionListActivity commonSpeakingQuestionListActivity) {
        this.activity = commonSpeakingQuestionListActivity;
    }

    @Override
    public final native Object invoke();
}
