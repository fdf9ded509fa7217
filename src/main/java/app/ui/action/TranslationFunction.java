/*
 * Kotlin Function0 holding one TranslationActivity; invoke takes no arguments and returns an
 * Object, so this can be passed where a lambda is expected.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TranslationActivity;

import kotlin.jvm.functions.Function0;

public final class TranslationFunction implements Function0 {
    public final TranslationActivity activity;

    static {
        NativeUtil.classes2Ini0(85);
    }

    public TranslationFunction(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
