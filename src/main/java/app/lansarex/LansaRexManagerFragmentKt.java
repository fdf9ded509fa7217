/*
 * Looks up the two views of the bookmark manager screen from an Activity or Fragment: a
 * RecyclerView under bookmark_recycler_view and a TextView under bookmark_text_view. Each public
 * overload null-checks its receiver, casts it to CachedViewHost2 and asks that host for the id
 * with the expected view class, passing the host as both receiver and first argument. The class
 * has no fields, so no state is kept between calls.
 */
package app.lansarex;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlinsupport.Metadata;

/**
 * Cached view lookups for the trans_bookmark_manager_fragment layout.
 * Activity and Fragment receivers are expected to implement {@link CachedViewHost2}.
 */
@Metadata("SMAP\nLansaRexManagerFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LansaRexManagerFragment.kt\nkotlinx/android/synthetic/main/trans_bookmark_manager_fragment/LansaRexManagerFragmentKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 LansaRexManagerFragment.kt\nkotlinx/android/synthetic/main/trans_bookmark_manager_fragment/LansaRexManagerFragmentKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class LansaRexManagerFragmentKt {
    /**
     * Host-typed form of the RecyclerView lookup; the public overloads repeat this same call
     * inline after their null check and cast.
     */
    private static final RecyclerView findRecyclerView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.bookmark_recycler_view, RecyclerView.class);
    }

    public static final RecyclerView findRecyclerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast throws ClassCastException when the Activity does not implement CachedViewHost2,
        // so every Activity calling this must implement it.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.bookmark_recycler_view, RecyclerView.class);
    }

    public static final RecyclerView findRecyclerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Same rule for Fragments: a Fragment subclass lacking CachedViewHost2 fails here, after
        // the null check has passed.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.bookmark_recycler_view, RecyclerView.class);
    }

    /**
     * Passing TextView.class ties the bookmark_text_view request to the TextView return type, so
     * callers need no cast of their own.
     */
    private static final TextView findTextView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.bookmark_text_view, TextView.class);
    }

    public static final TextView findTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.bookmark_text_view, TextView.class);
    }

    public static final TextView findTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.bookmark_text_view, TextView.class);
    }
}
