/*
 * Two getters that take a View from the caller, check it under the label "<this>", and look up the
 * linear_views layout or its text child through ViewFinder, each by one fixed id and expected
 * class.
 */
package ui.linear;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import annotations.NeverNull;

import viewcache.ViewFinder;

import runtime.ParameterChecks;

public final class LinearViewsKt {
    public static final LinearLayout getLinearLayout(@NeverNull View view) {
        ParameterChecks.requireParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.linear_views_layout, LinearLayout.class);
    }

    public static final TextView getTextView(@NeverNull View view) {
        ParameterChecks.requireParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.linear_views_text, TextView.class);
    }
}
