/*
 * Fetches the child views of an item layout from a given root view. Each view is found by its
 * item_ resource ID and expected class through ViewFinder.findViewById. Each method first rejects
 * a null root, then makes one lookup. Nothing is stored, so repeated calls search again every
 * time.
 */
package itemviews;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

/* Typed lookups of an item layout's child views, starting from a root view. */
public final class ItemViewsKt {
    public static final ImageView findImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.item_image_view, ImageView.class);
    }

    /**
     * Asks for the base View class, so whatever view carries item_view comes back typed only as
     * View. Callers must cast it to reach subclass methods.
     */
    public static final View findView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.item_view, View.class);
    }

    public static final ImageButton findImageButton(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.item_image_button, ImageButton.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.item_linear_layout, LinearLayout.class);
    }

    /**
     * Same method name as FenvaRixKt.findTextView but a different ID, item_text_view. A call
     * therefore needs the right class qualifier to get this ID rather than common_text_view.
     */
    public static final TextView findTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.item_text_view, TextView.class);
    }

    public static final ConstraintLayout findConstraintLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.item_constraint_layout, ConstraintLayout.class);
    }

    public static final FrameLayout findFrameLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.item_frame_layout, FrameLayout.class);
    }

    /**
     * Returns the AndroidX ViewPager2, not the older ViewPager class.
     */
    public static final ViewPager2 findViewPager(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.item_view_pager, ViewPager2.class);
    }
}
