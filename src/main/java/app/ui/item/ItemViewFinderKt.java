/*
 * Returns typed child views of a list item from its root View: two ImageViews (image and icon),
 * two TextViews (text and label) and a LinearLayout. Each getter checks the root for null, then
 * delegates to ViewFinder.findView with one resource id and the class it expects.
 */
package app.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewFinderKt {
    public static final ImageView getItemImage(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.item_image, ImageView.class);
    }

    public static final LinearLayout getItemLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.item_layout, LinearLayout.class);
    }

    public static final TextView getItemText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.item_text, TextView.class);
    }

    /**
     * Label and text are separate ids, both typed as TextView. Swapping their ids would still
     * compile but would return the other view.
     */
    public static final TextView getItemLabel(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.item_label, TextView.class);
    }

    public static final ImageView getItemIcon(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.item_icon, ImageView.class);
    }
}
