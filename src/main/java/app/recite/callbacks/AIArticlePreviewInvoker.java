/*
 * Wraps an AIArticlePreviewActivity as a Kotlin no-argument function. Its native invoke returns an
 * Object, and the activity is kept in a final public field.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.AIArticlePreviewActivity;

import kotlin.jvm.functions.Function0;

/** Kotlin function bound to an AIArticlePreviewActivity. */
public final class AIArticlePreviewInvoker implements Function0 {

    static {
        NativeUtil.classes3Ini0(553);
    }

    public final AIArticlePreviewActivity activity;

    public AIArticlePreviewInvoker(AIArticlePreviewActivity a) {

        this.activity = a;
    }

    /** Executes the invocation. */
    @Override
    public final native Object invoke();
}
