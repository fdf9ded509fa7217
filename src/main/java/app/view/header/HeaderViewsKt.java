/*
 * Provides three static accessors over a View: a separator as a plain View, plus time and date
 * TextViews. Each runs NullChecks.checkNotNullParameter on the receiver before returning
 * ViewFinder.find's result for its R.id value, and no state is kept between calls.
 */
package app.view.header;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import annotations.NeverNull;

import viewlookup.ViewFinder;

import checks.NullChecks;

public final class HeaderViewsKt {
    /**
     * Asks for View.class rather than a subclass, so callers get only the base View type for
     * R.id.separatorView.
     */
    public static final View getSeparatorView(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.separatorView, View.class);
    }

    public static final TextView getTimeText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.timeText, TextView.class);
    }

    public static final TextView getDateText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.dateText, TextView.class);
    }
}
