/*
 * Resolves ten ids under a root View into typed widgets: four TextViews, two RelativeLayouts, two
 * RecyclerViews, one EuScrollView and one LinearLayout. Each finder rejects a null root and then
 * calls the static ViewFinder.findView with the root, the id and the expected class. No cast of
 * the receiver is done, so any View can serve as the root. No state is kept here.
 */
package app.view.finders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EuScrollView;

import org.jetbrains.annotations.NotNull;

import g1.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each method takes the root as its only argument, so calls are independent and can run in any
 * order.
 */
public final class ObdeLioKt {
    /**
     * Looks up R.id.textView under the given view as a TextView.
     */
    public static final TextView findTextView(@NotNull View findTextView) {
        Intrinsics.checkNotNullParameter(findTextView, "<this>");
        return ViewFinder.findView(findTextView, R.id.textView, TextView.class);
    }

    /**
     * Looks up R.id.relativeLayout; R.id.secondRelativeLayout is a separate id with its own
     * finder.
     */
    public static final RelativeLayout findRelativeLayout(@NotNull View findRelativeLayout) {
        Intrinsics.checkNotNullParameter(findRelativeLayout, "<this>");
        return ViewFinder.findView(findRelativeLayout, R.id.relativeLayout, RelativeLayout.class);
    }

    /**
     * Same lookup as findTextView but for R.id.secondTextView; the two ids are separate, so
     * each returns its own widget.
     */
    public static final TextView findSecondTextView(@NotNull View findSecondTextView) {
        Intrinsics.checkNotNullParameter(findSecondTextView, "<this>");
        return ViewFinder.findView(findSecondTextView, R.id.secondTextView, TextView.class);
    }

    public static final RecyclerView findRecyclerView(@NotNull View findRecyclerView) {
        Intrinsics.checkNotNullParameter(findRecyclerView, "<this>");
        // Returns a RecyclerView for R.id.recyclerView; the second list has its own id and finder.
        return ViewFinder.findView(findRecyclerView, R.id.recyclerView, RecyclerView.class);
    }

    public static final EuScrollView findScrollView(@NotNull View findScrollView) {
        Intrinsics.checkNotNullParameter(findScrollView, "<this>");
        // Requests the custom EuScrollView class, so callers get that type without casting.
        return ViewFinder.findView(findScrollView, R.id.scrollView, EuScrollView.class);
    }

    public static final TextView findThirdTextView(@NotNull View findThirdTextView) {
        Intrinsics.checkNotNullParameter(findThirdTextView, "<this>");
        // Third TextView id, looked up the same way.
        return ViewFinder.findView(findThirdTextView, R.id.thirdTextView, TextView.class);
    }

    public static final TextView findFourthTextView(@NotNull View findFourthTextView) {
        Intrinsics.checkNotNullParameter(findFourthTextView, "<this>");
        // Fourth TextView id, same steps.
        return ViewFinder.findView(findFourthTextView, R.id.fourthTextView, TextView.class);
    }

    public static final RelativeLayout findSecondRelativeLayout(@NotNull View findSecondRelativeLayout) {
        Intrinsics.checkNotNullParameter(findSecondRelativeLayout, "<this>");
        // Second RelativeLayout id, resolved separately from R.id.relativeLayout.
        return ViewFinder.findView(findSecondRelativeLayout, R.id.secondRelativeLayout, RelativeLayout.class);
    }

    public static final RecyclerView findSecondRecyclerView(@NotNull View findSecondRecyclerView) {
        Intrinsics.checkNotNullParameter(findSecondRecyclerView, "<this>");
        // Second RecyclerView id, resolved separately from R.id.recyclerView.
        return ViewFinder.findView(findSecondRecyclerView, R.id.secondRecyclerView, RecyclerView.class);
    }

    /**
     * Returns the LinearLayout with R.id.linearLayout under the given view.
     */
    public static final LinearLayout findLinearLayout(@NotNull View findLinearLayout) {
        Intrinsics.checkNotNullParameter(findLinearLayout, "<this>");
        return ViewFinder.findView(findLinearLayout, R.id.linearLayout, LinearLayout.class);
    }
}
