/*
 * Kotlin no-argument function bound to a CommonSpeakingQuestionListActivity, so Kotlin code can
 * call it as a lambda. The native invoke returns a raw Object.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

import kotlin.jvm.functions.Function0;

public final class SpeakingQuestionListInvoker implements Function0 {
    static {
        NativeUtil.classes2Ini0(1495);
    }

    public final CommonSpeakingQuestionListActivity activity;

    public SpeakingQuestionListInvoker(final CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
