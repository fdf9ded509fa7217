/*
 * Gives typed access to the three views of the recite shortcuts dialog item, a RelativeLayout
 * container and two TextViews, by routing each resource id through
 * CachedViewHost2.findViewByIdCached. Each id has a private helper that takes the host directly
 * and a public Activity and Fragment pair. The pair null-checks and casts the receiver before the
 * lookup, and the class holds no state.
 */
package app.views.reciteshortcuts;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotation.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

// Cached view lookups for the item_dialog_recite_shortcuts layout; the receiver has to be a CachedViewHost2.
@SourceDebugExtension("SMAP\nItemDialogReciteShortcuts.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemDialogReciteShortcuts.kt\nkotlinx/android/synthetic/main/item_dialog_recite_shortcuts/ItemDialogReciteShortcutsKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ItemDialogReciteShortcuts.kt\nkotlinx/android/synthetic/main/item_dialog_recite_shortcuts/ItemDialogReciteShortcutsKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class ItemDialogReciteShortcutsKt {
    /**
     * Host-taking form only. Its id and class must match findContainerLayoutFromActivity and
     * findContainerLayoutFromFragment, or the two paths would diverge.
     */
    private static final RelativeLayout findContainerLayout(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.recite_shortcuts_container, RelativeLayout.class);
    }

    /**
     * Secondary and primary texts are both requested as TextView, so only the id keeps the two
     * apart, and a swapped id still compiles.
     */
    private static final TextView findSecondaryTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.recite_shortcuts_secondary_text, TextView.class);
    }

    private static final TextView findPrimaryTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.recite_shortcuts_primary_text, TextView.class);
    }

    /**
     * A null Activity fails the receiver check before the cast. A non-null one that does not
     * implement CachedViewHost2 fails the cast with ClassCastException.
     */
    public static final TextView findPrimaryTextViewFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.recite_shortcuts_primary_text, TextView.class);
    }

    /**
     * Casts the Fragment itself, so the Fragment class, not its Activity, must implement
     * CachedViewHost2.
     */
    public static final TextView findPrimaryTextViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.recite_shortcuts_primary_text, TextView.class);
    }

    public static final RelativeLayout findContainerLayoutFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.recite_shortcuts_container, RelativeLayout.class);
    }

    public static final RelativeLayout findContainerLayoutFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.recite_shortcuts_container, RelativeLayout.class);
    }

    public static final TextView findSecondaryTextViewFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.recite_shortcuts_secondary_text, TextView.class);
    }

    /**
     * Like every Fragment lookup here, it searches through the fragment as host, using the same id
     * as findSecondaryTextView.
     */
    public static final TextView findSecondaryTextViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.recite_shortcuts_secondary_text, TextView.class);
    }
}
