/*
 * Static helpers that take a root view, throw on null, and return one typed descendant each by a
 * fixed resource id through ViewFinder, covering two frame layouts, two buttons, a linear layout,
 * a MultiCardsLayout, an explanation popup and a ViewStub.
 */
package app.recite3;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.recite.widget.MultiCardsLayout;

import org.jetbrains.annotations.NotNull;

import g1.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ReciteViewsKt {
    public static final FrameLayout findFrameLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0000o0O, FrameLayout.class);
    }

    public static final LinearLayout findCardsLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o00o0O0, LinearLayout.class);
    }

    public static final Button findPrimaryButton(@NotNull View view) {
        // The two Button lookups differ only by id, so the id alone decides which button a caller
        // receives.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o00oO000, Button.class);
    }

    public static final Button findSecondaryButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0O0Oo, Button.class);
    }

    /**
     * The custom widget class is passed as the type argument, so the result comes typed as
     * MultiCardsLayout rather than as a platform base class.
     */
    public static final MultiCardsLayout findMultiCardsLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0OOOoo, MultiCardsLayout.class);
    }

    public static final FrameLayout findOuterFrameLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0O0Oooo, FrameLayout.class);
    }

    public static final ReaderExplainPopupView findExplainPopupView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oO00ooo0, ReaderExplainPopupView.class);
    }

    /**
     * Android removes a ViewStub from its parent when it is inflated, so this lookup can find the
     * stub only before inflation.
     */
    public static final ViewStub findViewStub(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.Lc, ViewStub.class);
    }
}
