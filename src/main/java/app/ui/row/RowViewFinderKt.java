/*
 * Exposes eight typed children of a row layout from the row's root View, including a check box,
 * texts and images. Each getter rejects a null root, asks ViewFinder.findView for one resource id
 * and class, and returns that result directly.
 */
package app.ui.row;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class RowViewFinderKt {
    /**
     * The result is typed as a plain View, so callers get no widget-specific API and must cast it
     * themselves if row_view holds a subclass.
     */
    public static final View getRowView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.row_view, View.class);
    }

    public static final CheckBox getRowCheckBox(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.row_check_box, CheckBox.class);
    }

    /**
     * row_image and row_icon are separate ids that both return an ImageView.
     */
    public static final ImageView getRowImage(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.row_image, ImageView.class);
    }

    public static final LinearLayout getRowLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.row_layout, LinearLayout.class);
    }

    public static final TextView getRowText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.row_text, TextView.class);
    }

    public static final ImageView getRowIcon(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.row_icon, ImageView.class);
    }

    /**
     * Label, detail and text are three TextView ids. getRowLabel and getRowDetail differ only in
     * the id they pass.
     */
    public static final TextView getRowLabel(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.row_label, TextView.class);
    }

    public static final TextView getRowDetail(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.row_detail, TextView.class);
    }
}
