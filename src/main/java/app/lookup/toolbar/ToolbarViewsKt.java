package app.lookup.toolbar;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.altatro.dict.R.IdResources;

import annotations.NonNull;

import viewcache.ViewFinder;

import runtime.ParameterChecks;

/**
 * Toolbar-area lookups; each checks its receiver for null before searching that root.
 */
public final class ToolbarViewsKt {
    public static final TextView findTitleText(@NonNull View $this$findTitleText) {
        ParameterChecks.checkParameterNotNull($this$findTitleText, "<this>");
        return ViewFinder.findView($this$findTitleText, IdResources.o00ooooo, TextView.class);
    }

    /**
     * The same IdResources.c2 lookup exists in HeaderViewsKt.findToolbar; changing the id here
     * leaves that one as it is.
     */
    public static final Toolbar findToolbar(@NonNull View $this$findToolbar) {
        ParameterChecks.checkParameterNotNull($this$findToolbar, "<this>");
        return ViewFinder.findView($this$findToolbar, IdResources.c2, Toolbar.class);
    }

    /**
     * The subtitle and counter texts use IdResources.X4 and IdResources.G6 respectively.
     */
    public static final TextView findSubtitleText(@NonNull View $this$findSubtitleText) {
        ParameterChecks.checkParameterNotNull($this$findSubtitleText, "<this>");
        return ViewFinder.findView($this$findSubtitleText, IdResources.X4, TextView.class);
    }

    public static final TextView findCounterText(@NonNull View $this$findCounterText) {
        ParameterChecks.checkParameterNotNull($this$findCounterText, "<this>");
        return ViewFinder.findView($this$findCounterText, IdResources.G6, TextView.class);
    }
}
