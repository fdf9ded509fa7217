/*
 * Exposes one static accessor that takes any View and hands back a TextView. It first passes the
 * receiver to NullChecks.checkNotNullParameter, then returns whatever ViewFinder.find yields for
 * R.id.secondaryText with TextView.class.
 */
package app.view.caption;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import annotations.NeverNull;

import viewlookup.ViewFinder;

import checks.NullChecks;

public final class CaptionViewsKt {
    public static final TextView getStatusText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.secondaryText, TextView.class);
    }
}
