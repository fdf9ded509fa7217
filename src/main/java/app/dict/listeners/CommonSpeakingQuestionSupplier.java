/*
 * Kotlin Function0 over a CommonSpeakingQuestionListActivity; invoke takes no arguments and
 * returns an untyped Object computed natively with the stored activity.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

import kotlin.jvm.functions.Function0;

public final class CommonSpeakingQuestionSupplier implements Function0 {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(1584);
    }

    public CommonSpeakingQuestionSupplier(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
