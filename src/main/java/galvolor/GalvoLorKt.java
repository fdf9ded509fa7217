/*
 * Fetches the views of the word note list screen by resource ID and class, routing every lookup
 * through the host's findViewByIdCached method. Each view has an Activity entry point and a
 * Fragment entry point. Each of these checks for null, casts the receiver to CachedViewHost, and
 * passes that host both as the object called and as the first argument. Private variants take an
 * already cast host and skip both steps. Because of the casts, the calling Activity or Fragment
 * must itself implement CachedViewHost. What findViewByIdCached keeps between calls is up to the
 * host's implementation.
 */
package galvolor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

/* Cached view lookups for the word note list layout; the host must be a CachedViewHost. */
@SourceDebugExtension("SMAP\nGalvoLor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GalvoLor.kt\nkotlinx/android/synthetic/main/activity_word_note_list/GalvoLorKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 GalvoLor.kt\nkotlinx/android/synthetic/main/activity_word_note_list/GalvoLorKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
public final class GalvoLorKt {
    /**
     * Same lookup as the public primary list methods, but for a caller that already holds a
     * CachedViewHost, so there is no null check and no cast.
     */
    private static final RecyclerView findPrimaryRecyclerViewInHost(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.word_note_primary_list, RecyclerView.class);
    }

    public static final View findViewInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // A plain Java cast: an Activity that does not implement CachedViewHost fails here with
        // ClassCastException, after the null check and before any view is searched.
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        // The host appears twice, once as the object whose method runs and once as its first
        // argument, so the implementation receives it both as this and as a parameter.
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.word_note_view, View.class);
    }

    /**
     * Fragment twin of findViewInActivity with the identical ID and class. A Fragment that is not
     * a CachedViewHost fails at the cast, just as an Activity does.
     */
    public static final View findViewInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.word_note_view, View.class);
    }

    private static final View findViewInHost(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.word_note_view, View.class);
    }

    /**
     * word_note_list and word_note_primary_list are two separate RecyclerView IDs, and callers
     * pick a list only by method name. When renaming, keep each Activity, Fragment and host trio
     * pointing at the same ID.
     */
    public static final RecyclerView findListRecyclerViewInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.word_note_list, RecyclerView.class);
    }

    private static final RecyclerView findListRecyclerViewInHost(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.word_note_list, RecyclerView.class);
    }

    public static final RecyclerView findListRecyclerViewInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.word_note_list, RecyclerView.class);
    }

    public static final RecyclerView findPrimaryRecyclerViewInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.word_note_primary_list, RecyclerView.class);
    }

    public static final RecyclerView findPrimaryRecyclerViewInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.word_note_primary_list, RecyclerView.class);
    }

    /**
     * The class argument is SwipeRefreshLayout. If the view carrying word_note_swipe_refresh has
     * another class, the result depends on how findViewByIdCached treats that argument.
     */
    public static final SwipeRefreshLayout findSwipeRefreshLayoutInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.word_note_swipe_refresh, SwipeRefreshLayout.class);
    }

    public static final SwipeRefreshLayout findSwipeRefreshLayoutInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.word_note_swipe_refresh, SwipeRefreshLayout.class);
    }

    private static final SwipeRefreshLayout findSwipeRefreshLayoutInHost(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.word_note_swipe_refresh, SwipeRefreshLayout.class);
    }

    /**
     * Uses the bare R.id.toolbar, the same ID that FenvaRixKt.findToolbar searches for, rather
     * than a word_note_ ID.
     */
    public static final Toolbar findToolbarInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.toolbar, Toolbar.class);
    }

    public static final Toolbar findToolbarInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.toolbar, Toolbar.class);
    }

    private static final Toolbar findToolbarInHost(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.toolbar, Toolbar.class);
    }

    /**
     * word_note_text is the only TextView lookup in this class. The Activity, Fragment and host
     * variants all pass the same ID and class, so a change to one should be mirrored in all three.
     */
    public static final TextView findTextViewInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.word_note_text, TextView.class);
    }

    private static final TextView findTextViewInHost(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.word_note_text, TextView.class);
    }

    /**
     * Fragment entry point for word_note_text. Like every Fragment method here, it casts the
     * Fragment itself, not its Activity, to CachedViewHost.
     */
    public static final TextView findTextViewInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.word_note_text, TextView.class);
    }
}
