/*
 * Finds the RelativeLayout, ProgressBar and VerticalWebView of the dictionary widget, each by a
 * fixed dict id together with the class the caller gets back.
 */
package app.dict.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.VerticalWebView;

import annotations.NonNull;

import views.ViewFinder;

import checks.Intrinsics;

/**
 * Lookups for the dictionary widget layout, all keyed by ids from the com.altatro.dict
 * R.IdResources table.
 */
public final class DictWidgetFinderKt {
    /**
     * The null check comes before the lookup, in the same order in every method here.
     */
    public static final RelativeLayout findRelativeLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.oOooOO0O, RelativeLayout.class);
    }

    public static final ProgressBar findProgressBar(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ooO0000, ProgressBar.class);
    }

    /**
     * The class argument matches the declared return type, so callers get a VerticalWebView
     * without casting.
     */
    public static final VerticalWebView findVerticalWebView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.Pc, VerticalWebView.class);
    }
}
