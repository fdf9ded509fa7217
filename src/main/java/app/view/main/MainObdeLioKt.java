/*
 * Finds five views of the main layout inside a given view through ViewFinder, one function per id:
 * a ConstraintLayout, an ImageView, a RecyclerView, a TextView and an androidx Toolbar. Each
 * function rejects a null receiver view first.
 */
package app.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class MainObdeLioKt {
    public static final ConstraintLayout findConstraintLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.main_constraint_layout, ConstraintLayout.class);
    }

    /**
     * Uses R.id.main_image_view, not layout_image_view, so this lookup and the same-named one in
     * LayoutObdeLioKt find different views.
     */
    public static final ImageView findImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.main_image_view, ImageView.class);
    }

    /**
     * Uses R.id.main_recycler_view, which differs from the list and dialog recycler ids looked up
     * elsewhere.
     */
    public static final RecyclerView findRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.main_recycler_view, RecyclerView.class);
    }

    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.main_text_view, TextView.class);
    }

    /**
     * Returns the androidx Toolbar, not android.widget.Toolbar, so the view under this id must be
     * declared as that class.
     */
    public static final Toolbar findToolbar(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.main_toolbar, Toolbar.class);
    }
}
