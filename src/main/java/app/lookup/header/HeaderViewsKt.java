/*
 * Takes a View, runs ParameterChecks on it as "<this>", and returns the Toolbar that
 * ViewFinder.findView gives for R.id.c2, the same result as the toolbar package's method.
 */
package app.lookup.header;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.ViewFinder;

import runtime.ParameterChecks;

/**
 * One lookup that repeats ToolbarViewsKt.findToolbar with R.id.c2.
 */
public final class HeaderViewsKt {
    public static final Toolbar findToolbar(@NonNull View $this$findToolbar) {
        ParameterChecks.checkParameterNotNull($this$findToolbar, "<this>");
        return ViewFinder.findView($this$findToolbar, R.id.c2, Toolbar.class);
    }
}
