/*
 * Resolves one RecyclerView for an Activity or a Fragment by casting the host to CachedViewHost2
 * and asking it for that view by a fixed id through its cached lookup; both public entry points
 * lead into one private helper.
 */
package app.catalogue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;

import org.jetbrains.annotations.NotNull;

import g1.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nCatalogueLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CatalogueLayout.kt\nkotlinx/android/synthetic/main/catalogue_layout/CatalogueLayoutKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 CatalogueLayout.kt\nkotlinx/android/synthetic/main/catalogue_layout/CatalogueLayoutKt\n*L\n11#1:16\n13#1:17\n*E\n"})
public final class CatalogueLayoutKt {
    public static final RecyclerView findActivityRecyclerView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast throws ClassCastException when the activity does not implement CachedViewHost2,
        // so only hosts that implement it may call this.
        CachedViewHost2 host = (CachedViewHost2) activity;
        return findCachedRecyclerView(host);
    }

    public static final RecyclerView findFragmentRecyclerView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return findCachedRecyclerView(host);
    }

    private static final RecyclerView findCachedRecyclerView(CachedViewHost2 cachedViewHost2) {
        // The host is passed both as the receiver and as the argument of findViewByIdCached.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOooO00, RecyclerView.class);
    }
}
