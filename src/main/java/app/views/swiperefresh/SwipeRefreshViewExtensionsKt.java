/*
 * Resolves a swipe-to-refresh layout, its RecyclerView and a plain view under a supplied root.
 * Each lookup goes through ViewFinder.findViewById with a fixed id and the wanted class, and no
 * state is kept.
 */
package app.views.swiperefresh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;

import viewlookup.ViewFinder;

public final class SwipeRefreshViewExtensionsKt {
    public static final View findView(View $this$view) {
        return ViewFinder.findViewById($this$view, R.id.refresh_view, View.class);
    }

    public static final SwipeRefreshLayout findSwipeRefreshLayout(View $this$swipeRefreshLayout) {
        return ViewFinder.findViewById($this$swipeRefreshLayout, R.id.swipe_refresh_layout, SwipeRefreshLayout.class);
    }

    /**
     * Looks up refresh_recycler_view, which is a different id from the other RecyclerView lookups,
     * so the list in this layout is resolved separately from theirs.
     */
    public static final RecyclerView findRecyclerView(View $this$recyclerView) {
        return ViewFinder.findViewById($this$recyclerView, R.id.refresh_recycler_view, RecyclerView.class);
    }
}
