/*
 * Finds five views under a given root View: a root ConstraintLayout, a plain View, a fragment
 * container, an image and a bottom navigation bar. Each method rejects a null root and delegates
 * to ViewFinder.findViewById with a fixed id and the expected class. The class keeps no state.
 */
package app.ui.nav2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import annotations.NonNull;

import views.ViewFinder;

import runtime.NullChecks;

public final class NavViewsKt {
    public static final ConstraintLayout findConstraintLayout(@NonNull View findConstraintLayout) {
        NullChecks.checkParameterNotNull(findConstraintLayout, "<this>");
        return ViewFinder.findViewById(findConstraintLayout, R.id.root_layout, ConstraintLayout.class);
    }

    public static final View findView(@NonNull View findView) {
        NullChecks.checkParameterNotNull(findView, "<this>");
        // The view is typed as plain View, so any widget with R.id.nav_view satisfies it, and
        // callers must cast to reach type-specific behaviour.
        return ViewFinder.findViewById(findView, R.id.nav_view, View.class);
    }

    public static final FragmentContainerView findFragmentContainerView(@NonNull View findFragmentContainerView) {
        NullChecks.checkParameterNotNull(findFragmentContainerView, "<this>");
        // The view is requested as a FragmentContainerView, the AndroidX view that hosts
        // fragments.
        return ViewFinder.findViewById(findFragmentContainerView, R.id.nav_fragment_container, FragmentContainerView.class);
    }

    public static final ImageView findImageView(@NonNull View findImageView) {
        NullChecks.checkParameterNotNull(findImageView, "<this>");
        return ViewFinder.findViewById(findImageView, R.id.nav_image, ImageView.class);
    }

    public static final BottomNavigationView findBottomNavigationView(@NonNull View findBottomNavigationView) {
        NullChecks.checkParameterNotNull(findBottomNavigationView, "<this>");
        return ViewFinder.findViewById(findBottomNavigationView, R.id.bottom_navigation, BottomNavigationView.class);
    }
}
