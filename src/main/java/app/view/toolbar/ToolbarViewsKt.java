/*
 * Provides four static accessors over a View: a back button, a content container, a bottom row and
 * a caption TextView. Each runs NullChecks.checkNotNullParameter on the receiver first and then
 * returns ViewFinder.find's result for one R.id and the class matching the return type.
 */
package app.view.toolbar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import annotations.NeverNull;

import viewlookup.ViewFinder;

import checks.NullChecks;

public final class ToolbarViewsKt {
    public static final ImageButton getBackButton(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.backButton, ImageButton.class);
    }

    /**
     * Requests R.id.fragmentContainer as a FragmentContainerView, exactly as
     * FragmentViewsKt.getFragmentContainer does, under a different method name.
     */
    public static final FragmentContainerView getContentContainer(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.fragmentContainer, FragmentContainerView.class);
    }

    public static final LinearLayout getBottomLayout(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.bottomLayout, LinearLayout.class);
    }

    public static final TextView getCaptionText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.captionText, TextView.class);
    }
}
