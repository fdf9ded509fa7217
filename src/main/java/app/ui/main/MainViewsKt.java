/*
 * Finds views of one layout inside a given root View by resource id, with one method per view.
 * Each method checks that its receiver is non-null, then passes it, an id and the expected view
 * class to ViewFinder.findViewById and returns that result as it is. Some ids recur in other
 * classes, such as ooOO0o, which ToolbarViewsKt also requests as a RecyclerView.
 */
package app.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import views.ViewFinder;

public final class MainViewsKt {
    /**
     * Same id and class as ToolbarViewsKt.findRecyclerView, so both methods ask for the same view
     * under a given root.
     */
    public static final RecyclerView findRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.ooOO0o, RecyclerView.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o00o0O0, LinearLayout.class);
    }

    /**
     * The three Button lookups differ only in id, so swapping two ids swaps which button each
     * method returns.
     */
    public static final Button findFirstButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o00ooOoO, Button.class);
    }

    public static final Button findSecondButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0O00OO, Button.class);
    }

    public static final Button findThirdButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0O00OOO, Button.class);
    }

    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0o0O000, TextView.class);
    }

    /**
     * o0Oooo is requested here as a ConstraintLayout and in ToolbarViewsKt as a FrameLayout, so
     * the root passed in must be one whose view with that id is a ConstraintLayout.
     */
    public static final ConstraintLayout findConstraintLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0Oooo, ConstraintLayout.class);
    }

    public static final View findView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oOo00OO0, View.class);
    }

    /**
     * Returns the Lottie animation view itself; starting or configuring the animation is left to
     * the caller.
     */
    public static final LottieAnimationView findLottieAnimationView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oOOoOOo, LottieAnimationView.class);
    }

    public static final SeekBar findSeekBar(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.ooooO0oO, SeekBar.class);
    }

    /**
     * Uses a different id from findTextView, so the two return separate TextViews.
     */
    public static final TextView findSecondTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.I2, TextView.class);
    }
}
