package app.ui.roundtext;

import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;

import annotations.NonNullParam;

import viewcache.ViewFinder;

import runtime.NullChecks;

/** View lookup for the round text view inside a given view. */
public final class RoundTextViewKt {
    /**
     * Fails fast through NullChecks when view is null, then searches only below that view, so the
     * result depends on which view is passed in.
     */
    public static final RoundTextView getRoundTextFromView(@NonNullParam View view) {
        NullChecks.checkParameter(view, "<this>");
        return ViewFinder.find(view, R.id.round_text, RoundTextView.class);
    }
}
