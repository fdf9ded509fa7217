/*
 * Exposes one RecyclerView, with id recycler_view, from an Activity or a Fragment. Both entry
 * points reject a null receiver, cast it to CachedViewHost2 and share one private helper. That
 * helper passes the host, the id and RecyclerView.class to findViewByIdCached.
 */
package dortetix;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata;

@Metadata("SMAP\nCardReciteLijuLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CardReciteLijuLayout.kt\nkotlinx/android/synthetic/main/card_recite_liju_layout/CardReciteLijuLayoutKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 CardReciteLijuLayout.kt\nkotlinx/android/synthetic/main/card_recite_liju_layout/CardReciteLijuLayoutKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class DorteTixExtKt {
    public static final RecyclerView findRecyclerViewFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findRecyclerViewCached((CachedViewHost2) activity);
    }

    public static final RecyclerView findRecyclerViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findRecyclerViewCached((CachedViewHost2) fragment);
    }

    /**
     * This is the only place the id and the type are set. A receiver that does not implement
     * CachedViewHost2 never gets here, because it fails at the cast with ClassCastException.
     */
    private static final RecyclerView findRecyclerViewCached(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recycler_view, RecyclerView.class);
    }
}
