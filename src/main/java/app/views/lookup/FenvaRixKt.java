/*
 * Finds six controls inside a given View by resource id: an image button, an AppButton, a
 * LinearLayout, a RecyclerView and two TextViews. Each method rejects a null receiver with
 * checkNotNullParameter and then calls ViewFinder.findViewById with the root view, the id and the
 * expected class. No state is kept between calls.
 */
package app.views.lookup;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class FenvaRixKt {
    public static final ImageButton findImageButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ImageButton imageButton = ViewFinder.findViewById(view, R.id.image_button, ImageButton.class);
        return imageButton;
    }

    public static final AppButton findAppButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        AppButton appButton = ViewFinder.findViewById(view, R.id.view_app_button, AppButton.class);
        return appButton;
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Reads view_linear_layout, not the linear_layout id that
        // ReciteMultiBookKt.findLinearLayout uses. The same split holds for view_recycler_view
        // here and recycler_view there.
        LinearLayout linearLayout = ViewFinder.findViewById(view, R.id.view_linear_layout, LinearLayout.class);
        return linearLayout;
    }

    public static final RecyclerView findRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        RecyclerView recyclerView = ViewFinder.findViewById(view, R.id.view_recycler_view, RecyclerView.class);
        return recyclerView;
    }

    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        TextView textView = ViewFinder.findViewById(view, R.id.view_text_view, TextView.class);
        return textView;
    }

    public static final TextView findTextViewAlt(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // view_text_view_alt is this file's second TextView id. FrameViewsKt.findTextViewAlt reads
        // frame_text_view instead, so the two Alt accessors are not interchangeable.
        TextView textView = ViewFinder.findViewById(view, R.id.view_text_view_alt, TextView.class);
        return textView;
    }

}
