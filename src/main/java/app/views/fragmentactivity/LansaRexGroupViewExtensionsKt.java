/*
 * Resolves the bookmark group RecyclerView for an Activity or a Fragment by casting either one to
 * CachedViewHost2 and asking it for the view through its cached lookup.
 */
package app.views.fragmentactivity;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewlookup.CachedViewHost2;

public final class LansaRexGroupViewExtensionsKt {
    /**
     * The cast throws ClassCastException unless the Activity also implements CachedViewHost2, and
     * the Fragment overload has the same precondition.
     */
    public static final RecyclerView findRecyclerView(Activity $this$recyclerView) {
        return findRecyclerViewCached((CachedViewHost2) $this$recyclerView);
    }

    public static final RecyclerView findRecyclerView(Fragment $this$recyclerView) {
        return findRecyclerViewCached((CachedViewHost2) $this$recyclerView);
    }

    private static final RecyclerView findRecyclerViewCached(CachedViewHost2 cachedViewHost2) {
        // The host is both the receiver and the first argument of findViewByIdCached.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.bookmark_group_recycler_view, RecyclerView.class);
    }
}
