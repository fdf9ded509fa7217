/*
 * Resolves the views of a word card layout by resource id, returning text views, a container
 * LinearLayout, a plain content View and two selectable text views. Every method rejects a null
 * root and then calls ViewFinder.find with one fixed id and class. The class holds no state, so
 * lookups are independent and may run in any order.
 */
package app.ui.wordcard3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import annotation.NonNull;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class WordCardViewsKt {
    /**
     * This is one of two SelectableActionMenuTextView lookups; it uses selectable_text_view, while
     * the other uses selectable_action_text_view.
     */
    public static final SelectableActionMenuTextView findSelectableTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.selectable_text_view, SelectableActionMenuTextView.class);
    }

    /**
     * The primary, secondary and tertiary lookups differ only by id and all return plain
     * TextViews.
     */
    public static final TextView findPrimaryTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.primary_text_view, TextView.class);
    }

    public static final TextView findSecondaryTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.secondary_text_view, TextView.class);
    }

    public static final TextView findTertiaryTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.tertiary_text_view, TextView.class);
    }

    /**
     * The content view is returned as a base View, so only the general View API is available
     * without a cast.
     */
    public static final View findContentView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.content_view, View.class);
    }

    public static final TextView findHeaderTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.header_text_view, TextView.class);
    }

    /**
     * The container is fetched as a LinearLayout, which gives callers access to its orientation
     * and child ordering.
     */
    public static final LinearLayout findContainerLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.container_layout, LinearLayout.class);
    }

    public static final TextView findFooterTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.footer_text_view, TextView.class);
    }

    /**
     * This selectable view is separate from findSelectableTextView, so callers must pick the id
     * that matches the view they mean.
     */
    public static final SelectableActionMenuTextView findSelectableActionTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.selectable_action_text_view, SelectableActionMenuTextView.class);
    }

    public static final TextView findCaptionTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.caption_text_view, TextView.class);
    }
}
