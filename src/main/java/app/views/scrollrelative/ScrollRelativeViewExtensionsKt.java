/*
 * Typed lookups of the widgets inside a scrolling panel, all found under a root view that the
 * caller gives: the ScrollView itself, two image views, a panel view, two relative layouts, a
 * linear layout and four text views. Each method forwards the root, one fixed id and the expected
 * class to ViewFinder.findViewById and returns the result unchanged. No state is kept between
 * calls.
 */
package app.views.scrollrelative;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altatro.dict.R;

import viewlookup.ViewFinder;

public final class ScrollRelativeViewExtensionsKt {
    public static final ScrollView findScrollView(View $this$scrollView) {
        return ViewFinder.findViewById($this$scrollView, R.id.scroll_view, ScrollView.class);
    }

    public static final ImageView findImageView(View $this$imageView) {
        return ViewFinder.findViewById($this$imageView, R.id.scroll_image_view, ImageView.class);
    }

    public static final ImageView findSecondImageView(View $this$secondImageView) {
        return ViewFinder.findViewById($this$secondImageView, R.id.scroll_second_image_view, ImageView.class);
    }

    /**
     * The id scroll_panel_view maps to a plain View, so only View methods are available without a
     * cast.
     */
    public static final View findView(View $this$view) {
        return ViewFinder.findViewById($this$view, R.id.scroll_panel_view, View.class);
    }

    /**
     * Unlike the other ids here, relative_layout and second_relative_layout have no scroll prefix,
     * and the lookups depend on those exact names.
     */
    public static final RelativeLayout findRelativeLayout(View $this$relativeLayout) {
        return ViewFinder.findViewById($this$relativeLayout, R.id.relative_layout, RelativeLayout.class);
    }

    public static final LinearLayout findLinearLayout(View $this$linearLayout) {
        return ViewFinder.findViewById($this$linearLayout, R.id.scroll_linear_layout, LinearLayout.class);
    }

    public static final RelativeLayout findSecondRelativeLayout(View $this$secondRelativeLayout) {
        return ViewFinder.findViewById($this$secondRelativeLayout, R.id.second_relative_layout, RelativeLayout.class);
    }

    public static final TextView findTextView(View $this$textView) {
        return ViewFinder.findViewById($this$textView, R.id.scroll_text_view, TextView.class);
    }

    public static final TextView findSecondTextView(View $this$secondTextView) {
        return ViewFinder.findViewById($this$secondTextView, R.id.scroll_second_text_view, TextView.class);
    }

    public static final TextView findThirdTextView(View $this$thirdTextView) {
        return ViewFinder.findViewById($this$thirdTextView, R.id.scroll_third_text_view, TextView.class);
    }

    public static final TextView findFourthTextView(View $this$fourthTextView) {
        return ViewFinder.findViewById($this$fourthTextView, R.id.scroll_fourth_text_view, TextView.class);
    }
}
