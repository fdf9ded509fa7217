/*
 * Finds a fragment container and a plain view under a root view through ViewFinder.findView, each
 * by a fixed id and class.
 */
package fragmentviews;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewsKt {
    /**
     * Rejects a null view before the lookup, and a null result from findView passes through the
     * cast to the caller.
     */
    public static final FragmentContainerView findFragmentContainerView(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "<this>");
            return (FragmentContainerView) ViewFinder.findView(view, R.id.fragment_container, FragmentContainerView.class);
        }

        public static final View findPlainView(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "<this>");
            return (View) ViewFinder.findView(view, R.id.plain_view, View.class);
        }
}
