package app.lookup.header;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.altatro.dict.R.IdResources;

import annotations.NonNull;

import viewcache.ViewFinder;

import runtime.ParameterChecks;

/**
 * One lookup that repeats ToolbarViewsKt.findToolbar with IdResources.c2.
 */
public final class HeaderViewsKt {
    public static final Toolbar findToolbar(@NonNull View $this$findToolbar) {
        ParameterChecks.checkParameterNotNull($this$findToolbar, "<this>");
        return ViewFinder.findView($this$findToolbar, IdResources.c2, Toolbar.class);
    }
}
