/*
 * Gives typed access to ten child views of a flex-style layout, such as a FlexboxLayout and its
 * header, content and footer sections, starting from a root View. Every getter rejects a null
 * root, then passes its resource id and expected class to ViewFinder.findView. It returns that
 * result as is, so the caller sees whatever that helper yields.
 */
package app.ui.flex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.google.android.flexbox.FlexboxLayout;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class FlexViewFinderKt {
    /**
     * The expected class here is FlexboxLayout from the flexbox library rather than a framework
     * widget.
     */
    public static final FlexboxLayout getFlexBox(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.flex_box, FlexboxLayout.class);
    }

    public static final TextView getFlexTitle(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.flex_title, TextView.class);
    }

    public static final TextView getFlexSubtitle(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.flex_subtitle, TextView.class);
    }

    /**
     * Header, content and footer are all typed as LinearLayout, so all three getters have to
     * change together if those sections change container type.
     */
    public static final LinearLayout getFlexHeader(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.flex_header, LinearLayout.class);
    }

    public static final LinearLayout getFlexContent(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.flex_content, LinearLayout.class);
    }

    /**
     * Image, icon and indicator are three distinct ids that all return an ImageView, so pick the
     * getter by id and not by type.
     */
    public static final ImageView getFlexImage(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.flex_image, ImageView.class);
    }

    public static final ImageView getFlexIcon(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.flex_icon, ImageView.class);
    }

    public static final ImageView getFlexIndicator(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.flex_indicator, ImageView.class);
    }

    public static final TextView getFlexText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.flex_text, TextView.class);
    }

    public static final LinearLayout getFlexFooter(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.flex_footer, LinearLayout.class);
    }
}
