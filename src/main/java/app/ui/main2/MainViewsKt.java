/*
 * Finds seven views under a given root View, each by a fixed resource id and the class it is
 * expected to have. Every method rejects a null root, then hands the root, the id and the class to
 * ViewFinder.findViewById. Nothing is stored in this class between calls.
 */
package app.ui.main2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;

import annotations.NonNull;

import views.ViewFinder;

import runtime.NullChecks;

public final class MainViewsKt {
    public static final ConstraintLayout findConstraintLayout(@NonNull View findConstraintLayout) {
        NullChecks.checkParameterNotNull(findConstraintLayout, "<this>");
        // R.id.root_layout is also read by NavViewsKt.findConstraintLayout, so the view returned
        // depends only on which root is passed.
        return ViewFinder.findViewById(findConstraintLayout, R.id.root_layout, ConstraintLayout.class);
    }

    public static final View findView(@NonNull View findView) {
        NullChecks.checkParameterNotNull(findView, "<this>");
        // View.class accepts any view type carrying R.id.title_view, while
        // TabViewsKt.findTitleText asks for the same id as a TextView.
        return ViewFinder.findViewById(findView, R.id.title_view, View.class);
    }

    public static final ImageView findImageView(@NonNull View findImageView) {
        NullChecks.checkParameterNotNull(findImageView, "<this>");
        return ViewFinder.findViewById(findImageView, R.id.main_image, ImageView.class);
    }

    public static final SwipeRefreshLayout findSwipeRefreshLayout(@NonNull View findSwipeRefreshLayout) {
        NullChecks.checkParameterNotNull(findSwipeRefreshLayout, "<this>");
        return ViewFinder.findViewById(findSwipeRefreshLayout, R.id.swipe_refresh, SwipeRefreshLayout.class);
    }

    public static final TextView findTextView(@NonNull View findTextView) {
        NullChecks.checkParameterNotNull(findTextView, "<this>");
        return ViewFinder.findViewById(findTextView, R.id.main_text, TextView.class);
    }

    public static final RecyclerView findRecyclerView(@NonNull View findRecyclerView) {
        NullChecks.checkParameterNotNull(findRecyclerView, "<this>");
        return ViewFinder.findViewById(findRecyclerView, R.id.main_list, RecyclerView.class);
    }

    public static final Toolbar findToolbar(@NonNull View findToolbar) {
        NullChecks.checkParameterNotNull(findToolbar, "<this>");
        // R.id.toolbar is also looked up by TabViewsKt.findToolbar, so both return whichever
        // toolbar the given root contains.
        return ViewFinder.findViewById(findToolbar, R.id.toolbar, Toolbar.class);
    }
}
