/*
 * Static helpers that take a root View and return one child by a fixed R.id and class, by handing
 * both to ViewFinder.findViewByIdCached. The methods keep no state and need no call order; they
 * differ only in the id and the type the result is returned as.
 */
package app.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class CommonObdeLioKt {

    public static final RecyclerView findRecyclerView(@NotNull final View view) {
        // The "<this>" label marks the argument as the receiver of a Kotlin extension call, so a
        // null view throws here, before any lookup runs.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewByIdCached(view, R.id.common_recycler, RecyclerView.class);
    }

    public static final RecyclerView findSecondRecyclerView(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewByIdCached(view, R.id.common_second_recycler, RecyclerView.class);
    }

    public static final Toolbar findToolbar(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewByIdCached(view, R.id.toolbar, Toolbar.class);
    }

    public static final TextView findTextView(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewByIdCached(view, R.id.common_text, TextView.class);
    }

    public static final SwipeRefreshLayout findSwipeRefreshLayout(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewByIdCached(view, R.id.common_swipe_refresh, SwipeRefreshLayout.class);
    }

    public static final View findView(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The class token is plain View, so callers get the element without a cast but must cast
        // it themselves to reach any subtype methods.
        return ViewFinder.findViewByIdCached(view, R.id.common_view, View.class);
    }
}
