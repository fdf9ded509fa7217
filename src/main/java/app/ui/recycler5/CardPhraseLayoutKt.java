/*
 * Fetches the card phrase RecyclerView through the CachedViewHost2 lookup of an activity or
 * fragment. Both public methods cast their argument, so a host that does not implement
 * CachedViewHost2 throws ClassCastException.
 */
package app.ui.recycler5;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import nullness.NotNull;

import viewcache.CachedViewHost2;

public final class CardPhraseLayoutKt {
    public static final RecyclerView findRecyclerView(@NotNull Activity activity) {
        return findCachedRecyclerView((CachedViewHost2) activity);
    }

    public static final RecyclerView findRecyclerViewInFragment(@NotNull Fragment fragment) {
        return findCachedRecyclerView((CachedViewHost2) fragment);
    }

    private static final RecyclerView findCachedRecyclerView(CachedViewHost2 cachedViewHost2) {
        // The host is passed as both receiver and first argument.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.card_phrase_recycler_view, RecyclerView.class);
    }
}
