/*
 * Four lookups on a View: a title TextView, a Toolbar, a subtitle TextView and a counter TextView.
 * Each passes the receiver to ParameterChecks as "<this>" and returns ViewFinder.findView for its
 * own id and class. The methods share no state and need no call order.
 */
package app.lookup.toolbar;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.ViewFinder;

import runtime.ParameterChecks;

public final class ToolbarViewsKt {
    /**
     * PagerViewsKt has a method of the same name and signature but with another id, so the class a
     * call goes through decides which view comes back.
     */
    public static final TextView findTitleText(@NonNull View $this$findTitleText) {
        ParameterChecks.checkParameterNotNull($this$findTitleText, "<this>");
        return ViewFinder.findView($this$findTitleText, R.id.o00ooooo, TextView.class);
    }

    /**
     * The same R.id.c2 lookup exists in HeaderViewsKt.findToolbar; changing the id here
     * leaves that one as it is.
     */
    public static final Toolbar findToolbar(@NonNull View $this$findToolbar) {
        ParameterChecks.checkParameterNotNull($this$findToolbar, "<this>");
        return ViewFinder.findView($this$findToolbar, R.id.c2, Toolbar.class);
    }

    /**
     * The subtitle and counter texts use R.id.X4 and R.id.G6 respectively.
     */
    public static final TextView findSubtitleText(@NonNull View $this$findSubtitleText) {
        ParameterChecks.checkParameterNotNull($this$findSubtitleText, "<this>");
        return ViewFinder.findView($this$findSubtitleText, R.id.X4, TextView.class);
    }

    public static final TextView findCounterText(@NonNull View $this$findCounterText) {
        ParameterChecks.checkParameterNotNull($this$findCounterText, "<this>");
        return ViewFinder.findView($this$findCounterText, R.id.G6, TextView.class);
    }
}
