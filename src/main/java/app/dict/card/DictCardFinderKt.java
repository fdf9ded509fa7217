/*
 * Looks up four child views of a dictionary card, one ImageView and three TextViews, each by its
 * own dict resource id through ViewFinder. The null check runs before every lookup.
 */
package app.dict.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;

import annotations.NonNull;

import views.ViewFinder;

import checks.Intrinsics;

public final class DictCardFinderKt {
    /**
     * All three TextView lookups pass TextView.class, so only their ids tell them apart; swapping
     * ids between them changes which card text each caller gets.
     */
    public static final TextView findFirstTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.o0O0Ooo0, TextView.class);
    }

    public static final ImageView findImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.oOo0o, ImageView.class);
    }

    public static final TextView findSecondTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.P3, TextView.class);
    }

    public static final TextView findThirdTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.Q3, TextView.class);
    }
}
