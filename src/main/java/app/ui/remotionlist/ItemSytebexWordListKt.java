/*
 * These helpers expose three views of the sytebex word list item to Activity and Fragment hosts
 * that implement CachedViewHost2. The views are a plain View, a primary TextView and a secondary
 * TextView. Each public accessor rejects a null host, casts it and calls findViewByIdCached with
 * the host, a fixed id and the expected class. The private Cached helpers do the same for a host
 * already typed as CachedViewHost2. No state is kept between calls.
 */
package app.ui.remotionlist;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import jvminternal.SourceDebugExtension;

/**
 * View accessors for the sytebex word list item.
 */
@SourceDebugExtension("SMAP\nItemSytebexWordList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemSytebexWordList.kt\nkotlinx/android/synthetic/main/item_sytebex_word_list/ItemSytebexWordListKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ItemSytebexWordList.kt\nkotlinx/android/synthetic/main/item_sytebex_word_list/ItemSytebexWordListKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class ItemSytebexWordListKt {
    /**
     * The id is requested as View.class, so callers get no narrower type for
     * R.id.sytebex_word_item_view and must cast the result themselves if they need one.
     */
    private static final View findViewCached(CachedViewHost2 $this$findViewCached) {
        return $this$findViewCached.findViewByIdCached($this$findViewCached, R.id.sytebex_word_item_view, View.class);
    }

    public static final View findViewFromActivity(@NonNull Activity activity) {
        // This throws if activity is null, and the next line throws ClassCastException if the
        // activity does not implement CachedViewHost2.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2)activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.sytebex_word_item_view, View.class);
    }

    public static final View findViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // This is the same lookup as findViewFromActivity, but for a Fragment host, which must
        // also implement CachedViewHost2.
        CachedViewHost2 cachedViewHost = (CachedViewHost2)fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.sytebex_word_item_view, View.class);
    }

    private static final TextView findPrimaryTextViewCached(CachedViewHost2 $this$findPrimaryTextViewCached) {
        return $this$findPrimaryTextViewCached.findViewByIdCached($this$findPrimaryTextViewCached, R.id.sytebex_word_primary_text, TextView.class);
    }

    private static final TextView findSecondaryTextViewCached(CachedViewHost2 $this$findSecondaryTextViewCached) {
        return $this$findSecondaryTextViewCached.findViewByIdCached($this$findSecondaryTextViewCached, R.id.sytebex_word_secondary_text, TextView.class);
    }

    /**
     * The primary and secondary accessors differ only in their ids, R.id.sytebex_word_primary_text
     * and R.id.sytebex_word_secondary_text.
     */
    public static final TextView findPrimaryTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2)activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.sytebex_word_primary_text, TextView.class);
    }

    public static final TextView findPrimaryTextViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2)fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.sytebex_word_primary_text, TextView.class);
    }

    public static final TextView findSecondaryTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2)activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.sytebex_word_secondary_text, TextView.class);
    }

    /**
     * This is the fragment form of findSecondaryTextView; both resolve the same id, each on its
     * own host.
     */
    public static final TextView findSecondaryTextViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2)fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.sytebex_word_secondary_text, TextView.class);
    }
}
