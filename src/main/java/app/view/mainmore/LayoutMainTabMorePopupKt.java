/*
 * Looks up one LinearLayout, keyed by morePopupLayout, from an Activity or Fragment that
 * implements CachedViewHost2, through one private finder shared by both getters.
 */
package app.view.mainmore;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

/* compiled from: LayoutMainTabMorePopup.kt */
@SourceDebugExtension("SMAP\nLayoutMainTabMorePopup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutMainTabMorePopup.kt\nkotlinx/android/synthetic/main/layout_main_tab_more_popup/LayoutMainTabMorePopupKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 LayoutMainTabMorePopup.kt\nkotlinx/android/synthetic/main/layout_main_tab_more_popup/LayoutMainTabMorePopupKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class LayoutMainTabMorePopupKt {
    private static final LinearLayout findMorePopupLayout(CachedViewHost2 view) {
        // Both getters depend on the view with this id being a LinearLayout, since that class is
        // what the lookup is asked for.
        return view.findViewByIdCached(view, R.id.morePopupLayout, LinearLayout.class);
    }

    public static final LinearLayout getMorePopupLayout(@NotNull Activity morePopupLayout) {
        // A null receiver fails here; a non-null Activity that does not implement CachedViewHost2
        // fails at the cast on the next line with ClassCastException.
        Intrinsics.checkNotNullParameter(morePopupLayout, "<this>");
        return findMorePopupLayout((CachedViewHost2) morePopupLayout);
    }

    public static final LinearLayout getMorePopupLayout(@NotNull Fragment morePopupLayout) {
        Intrinsics.checkNotNullParameter(morePopupLayout, "<this>");
        return findMorePopupLayout((CachedViewHost2) morePopupLayout);
    }
}
