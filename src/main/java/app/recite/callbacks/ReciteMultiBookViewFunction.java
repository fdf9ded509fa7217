/*
 * Kotlin Function1 capturing a ReciteMultiBookActivity and three Views; invoke takes one untyped
 * Object and returns an Object, both handled by its native body.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMultiBookActivity;

import kotlin.jvm.functions.Function1;

public final class ReciteMultiBookViewFunction implements Function1 {
    public final View firstView;
    public final ReciteMultiBookActivity reciteMultiBookActivity;
    public final View secondView;
    public final View thirdView;

    static {
        NativeUtil.classes3Ini0(362);
    }

    /**
     * The activity is the second argument, between the first View and the other two; swapping two
     * View arguments still compiles, so their order must match what invoke expects.
     */
    public ReciteMultiBookViewFunction(View firstView, ReciteMultiBookActivity reciteMultiBookActivity, View secondView, View thirdView) {
        this.firstView = firstView;
        this.reciteMultiBookActivity = reciteMultiBookActivity;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final native Object invoke(Object value);
}
