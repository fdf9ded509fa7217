/*
 * Resolves eight child views of an item layout from a root view, each by its own id and expected
 * class. Every function rejects a null root, then hands the root, id and class to
 * ViewFinder.findViewById. The class argument sets the result type, and no state is kept between
 * calls, so the same view may be looked up repeatedly and in any order.
 */
package item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

public final class ItemViewsKt {
    public static final ImageView findLeadingImage(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.leadingImage, ImageView.class);
    }

    public static final LinearLayout findActionRow(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.actionRow, LinearLayout.class);
    }

    /**
     * Expects the custom RoundImageView type rather than a plain ImageView for the roundAvatar id.
     */
    public static final RoundImageView findRoundAvatar(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.roundAvatar, RoundImageView.class);
    }

    /**
     * primaryLabel and secondaryLabel are separate ids that both come back as TextView, so the id
     * alone picks the label.
     */
    public static final TextView findPrimaryLabel(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.primaryLabel, TextView.class);
    }

    public static final TextView findSecondaryLabel(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.secondaryLabel, TextView.class);
    }

    /**
     * Returns the custom SelectableActionMenuTextView type for the actionMenuText id, so callers
     * get its own methods without a cast.
     */
    public static final SelectableActionMenuTextView findActionMenuText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.actionMenuText, SelectableActionMenuTextView.class);
    }

    public static final TextView findFooterText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.footerText, TextView.class);
    }

    public static final ImageView findTrailingImage(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.trailingImage, ImageView.class);
    }
}
