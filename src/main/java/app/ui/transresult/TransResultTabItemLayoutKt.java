/*
 * Looks up the tab item container and its label view for callers holding an Activity or a Fragment
 * that implements CachedViewHost2. The public getters null-check the argument, cast it, and
 * request the view by id and class from the host. The private find helpers issue the same request
 * for a host already in hand.
 */
package app.ui.transresult;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNullParam;

import viewcache.CachedViewHost2;

import runtime.DebugSourceMap;
import runtime.NullChecks;

/** View lookups for the translation result tab item layout, cached through the hosting activity or fragment. */
@DebugSourceMap("SMAP\nTransResultTabItemLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransResultTabItemLayout.kt\nkotlinx/android/synthetic/main/trans_result_tab_item_layout/TransResultTabItemLayoutKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 TransResultTabItemLayout.kt\nkotlinx/android/synthetic/main/trans_result_tab_item_layout/TransResultTabItemLayoutKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class TransResultTabItemLayoutKt {
    /**
     * Passes the host twice, as the object called and as the first argument, matching every lookup
     * in this class.
     */
    private static final LinearLayout findTabItem(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.tab_item, LinearLayout.class);
    }

    private static final TextView findTabLabel(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.tab_label, TextView.class);
    }

    public static final LinearLayout getTabItemFromActivity(@NonNullParam Activity activity) {
        // The check runs before the cast because casting null succeeds in Java, and the failure
        // would otherwise surface only at the call.
        NullChecks.checkParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.tab_item, LinearLayout.class);
    }

    public static final LinearLayout getTabItemFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        // Throws ClassCastException if the fragment itself does not implement CachedViewHost2.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.tab_item, LinearLayout.class);
    }

    public static final TextView getTabLabelFromActivity(@NonNullParam Activity activity) {
        NullChecks.checkParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // The TextView.class token fixes the return type, so callers can set the label text
        // without casting.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.tab_label, TextView.class);
    }

    public static final TextView getTabLabelFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.tab_label, TextView.class);
    }
}
