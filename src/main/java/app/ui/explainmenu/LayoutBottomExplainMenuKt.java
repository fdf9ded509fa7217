/*
 * These helpers look up the four views of the bottom explain menu, three TextViews and a
 * LinearLayout, on a host that implements CachedViewHost2. Each public accessor comes in an
 * Activity form and a Fragment form. Both forms reject a null host, cast it to CachedViewHost2 and
 * call findViewByIdCached with the host, one fixed id and the expected class. The private Cached
 * helpers make that same call for a caller that already holds a CachedViewHost2. The class stores
 * nothing, so the accessors can be called in any order.
 */
package app.ui.explainmenu;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import jvminternal.SourceDebugExtension;

/**
 * View accessors for the bottom explain menu layout.
 */
@SourceDebugExtension("SMAP\nLayoutBottomExplainMenu.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutBottomExplainMenu.kt\nkotlinx/android/synthetic/main/layout_bottom_explain_menu/LayoutBottomExplainMenuKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 LayoutBottomExplainMenu.kt\nkotlinx/android/synthetic/main/layout_bottom_explain_menu/LayoutBottomExplainMenuKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class LayoutBottomExplainMenuKt {
    /**
     * This shares its id with findFirstTextView and findFirstTextViewFromFragment, so all three
     * resolve the same TextView on a given host.
     */
    private static final TextView findFirstTextViewCached(CachedViewHost2 $this$findFirstTextViewCached) {
        return $this$findFirstTextViewCached.findViewByIdCached($this$findFirstTextViewCached, R.id.explain_menu_first_text, TextView.class);
    }

    private static final TextView findSecondTextViewCached(CachedViewHost2 $this$findSecondTextViewCached) {
        return $this$findSecondTextViewCached.findViewByIdCached($this$findSecondTextViewCached, R.id.explain_menu_second_text, TextView.class);
    }

    private static final TextView findThirdTextViewCached(CachedViewHost2 $this$findThirdTextViewCached) {
        return $this$findThirdTextViewCached.findViewByIdCached($this$findThirdTextViewCached, R.id.explain_menu_third_text, TextView.class);
    }

    /**
     * This resolves the menu container, R.id.explain_menu_layout, as a LinearLayout rather than as
     * a TextView like the other three.
     */
    private static final LinearLayout findLinearLayoutCached(CachedViewHost2 $this$findLinearLayoutCached) {
        return $this$findLinearLayoutCached.findViewByIdCached($this$findLinearLayoutCached, R.id.explain_menu_layout, LinearLayout.class);
    }

    public static final TextView findFirstTextView(@NonNull Activity activity) {
        // The null check comes before the cast, so a null host fails here with the receiver named,
        // not later at the findViewByIdCached call.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast throws ClassCastException for an Activity that does not implement
        // CachedViewHost2.
        CachedViewHost2 cachedViewHost = (CachedViewHost2)activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.explain_menu_first_text, TextView.class);
    }

    public static final TextView findFirstTextViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The fragment is passed both as the receiver and as the first argument, matching the form
        // the private helpers use.
        CachedViewHost2 cachedViewHost = (CachedViewHost2)fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.explain_menu_first_text, TextView.class);
    }

    public static final TextView findSecondTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2)activity;
        // This differs from findFirstTextView only in its id, R.id.explain_menu_second_text; the
        // null check and the cast are the same.
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.explain_menu_second_text, TextView.class);
    }

    public static final TextView findSecondTextViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2)fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.explain_menu_second_text, TextView.class);
    }

    public static final TextView findThirdTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2)activity;
        // The third TextView uses R.id.explain_menu_third_text, and the same host rules apply as
        // for the first two.
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.explain_menu_third_text, TextView.class);
    }

    public static final TextView findThirdTextViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2)fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.explain_menu_third_text, TextView.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2)activity;
        // Passing LinearLayout.class tells findViewByIdCached which type to return for the
        // container id.
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.explain_menu_layout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayoutFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2)fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.explain_menu_layout, LinearLayout.class);
    }
}
