/*
 * Six lookups on a View: two side labels, a title, a RelativeLayout container, an androidx
 * ViewPager and a name label. Each passes the receiver to ParameterChecks as "<this>", then
 * returns ViewFinder.findView for its id and class. No state is kept, so the calls can come in any
 * order.
 */
package app.lookup.pager;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.ViewFinder;

import runtime.ParameterChecks;

public final class PagerViewsKt {
    /**
     * The left and right texts use R.id.Q3 and R.id.Q4; swapping them swaps the two
     * labels.
     */
    public static final TextView findLeftText(@NonNull View $this$findLeftText) {
        ParameterChecks.checkParameterNotNull($this$findLeftText, "<this>");
        return ViewFinder.findView($this$findLeftText, R.id.Q3, TextView.class);
    }

    public static final TextView findRightText(@NonNull View $this$findRightText) {
        ParameterChecks.checkParameterNotNull($this$findRightText, "<this>");
        return ViewFinder.findView($this$findRightText, R.id.Q4, TextView.class);
    }

    public static final TextView findTitleText(@NonNull View $this$findTitleText) {
        ParameterChecks.checkParameterNotNull($this$findTitleText, "<this>");
        // Uses R.id.o00o0o0o, not the o00ooooo id of ToolbarViewsKt.findTitleText.
        return ViewFinder.findView($this$findTitleText, R.id.o00o0o0o, TextView.class);
    }

    /**
     * The container is requested as RelativeLayout, so the view under R.id.oOOoO should be that
     * layout type for the typed result to hold.
     */
    public static final RelativeLayout findContainerLayout(@NonNull View $this$findContainerLayout) {
        ParameterChecks.checkParameterNotNull($this$findContainerLayout, "<this>");
        return ViewFinder.findView($this$findContainerLayout, R.id.oOOoO, RelativeLayout.class);
    }

    /**
     * Requests androidx ViewPager under R.id.ic.
     */
    public static final ViewPager findPager(@NonNull View $this$findPager) {
        ParameterChecks.checkParameterNotNull($this$findPager, "<this>");
        return ViewFinder.findView($this$findPager, R.id.ic, ViewPager.class);
    }

    /**
     * Shares R.id.J8 with CardViewsKt.findNameText.
     */
    public static final TextView findNameText(@NonNull View $this$findNameText) {
        // Both findNameText methods, here and in CardViewsKt, pass the same id and class, so a
        // caller gets the same lookup from either class.
        ParameterChecks.checkParameterNotNull($this$findNameText, "<this>");
        return ViewFinder.findView($this$findNameText, R.id.J8, TextView.class);
    }
}
