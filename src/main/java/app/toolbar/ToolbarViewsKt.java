/*
 * Two static lookups that reject a null root view and fetch, by fixed resource id through
 * ViewFinder, a FragmentContainerView and a Toolbar under that root.
 */
package app.toolbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import g1.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarViewsKt {
    public static final FragmentContainerView findFragmentContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oO0o0OO, FragmentContainerView.class);
    }

    public static final Toolbar findToolbar(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The type is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar.
        return ViewFinder.findViewById(view, R.id.c2, Toolbar.class);
    }
}
