/*
 * Finds nine views under a given root View: four TextViews, a progress bar, the list, a content
 * LinearLayout, the TabLayout and a toolbar. Each method rejects a null root, then passes the
 * root, a fixed resource id and the expected class to ViewFinder.findViewById. No state is kept
 * between calls.
 */
package app.ui.tabs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.google.android.material.tabs.TabLayout;

import annotations.NonNull;

import views.ViewFinder;

import runtime.NullChecks;

public final class TabViewsKt {
    public static final TextView findEmptyText(@NonNull View findEmptyText) {
        NullChecks.checkParameterNotNull(findEmptyText, "<this>");
        return ViewFinder.findViewById(findEmptyText, R.id.empty_text, TextView.class);
    }

    public static final TextView findTitleText(@NonNull View findTitleText) {
        NullChecks.checkParameterNotNull(findTitleText, "<this>");
        // Reads R.id.title_view, the same id that MainViewsKt.findView reads as a plain View, here
        // narrowed to TextView.
        return ViewFinder.findViewById(findTitleText, R.id.title_view, TextView.class);
    }

    public static final TextView findSubtitleText(@NonNull View findSubtitleText) {
        NullChecks.checkParameterNotNull(findSubtitleText, "<this>");
        return ViewFinder.findViewById(findSubtitleText, R.id.subtitle_text, TextView.class);
    }

    public static final TextView findStatusText(@NonNull View findStatusText) {
        NullChecks.checkParameterNotNull(findStatusText, "<this>");
        return ViewFinder.findViewById(findStatusText, R.id.status_text, TextView.class);
    }

    public static final ProgressBar findProgressBar(@NonNull View findProgressBar) {
        NullChecks.checkParameterNotNull(findProgressBar, "<this>");
        return ViewFinder.findViewById(findProgressBar, R.id.progress_bar, ProgressBar.class);
    }

    public static final RecyclerView findRecyclerView(@NonNull View findRecyclerView) {
        NullChecks.checkParameterNotNull(findRecyclerView, "<this>");
        // The list is found under R.id.tab_list, not the main_list id that MainViewsKt uses, so
        // the two finders are not interchangeable.
        return ViewFinder.findViewById(findRecyclerView, R.id.tab_list, RecyclerView.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull View findLinearLayout) {
        NullChecks.checkParameterNotNull(findLinearLayout, "<this>");
        return ViewFinder.findViewById(findLinearLayout, R.id.tab_content, LinearLayout.class);
    }

    public static final TabLayout findTabLayout(@NonNull View findTabLayout) {
        NullChecks.checkParameterNotNull(findTabLayout, "<this>");
        return ViewFinder.findViewById(findTabLayout, R.id.tab_layout, TabLayout.class);
    }

    public static final Toolbar findToolbar(@NonNull View findToolbar) {
        NullChecks.checkParameterNotNull(findToolbar, "<this>");
        // Shares R.id.toolbar with MainViewsKt.findToolbar, so the toolbar returned depends only
        // on the root passed in.
        return ViewFinder.findViewById(findToolbar, R.id.toolbar, Toolbar.class);
    }
}
