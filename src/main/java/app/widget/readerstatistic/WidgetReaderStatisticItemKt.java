/*
 * Resolves the single LinearLayout of the widget_reader_statistic_item layout, id
 * statistic_item_layout, from an Activity or Fragment. Both public overloads null-check the
 * receiver, cast it to CachedViewHost2 and ask it for that id as LinearLayout.class.
 */
package app.widget.readerstatistic;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlinsupport.Metadata;

/**
 * Cached view lookups for the widget_reader_statistic_item layout.
 * Activity and Fragment receivers are expected to implement {@link CachedViewHost2}.
 */
@Metadata("SMAP\nWidgetReaderStatisticItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetReaderStatisticItem.kt\nkotlinx/android/synthetic/main/widget_reader_statistic_item/WidgetReaderStatisticItemKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 WidgetReaderStatisticItem.kt\nkotlinx/android/synthetic/main/widget_reader_statistic_item/WidgetReaderStatisticItemKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class WidgetReaderStatisticItemKt {
    /**
     * Host-typed form of the same lookup; the public overloads repeat its call instead of
     * delegating to it.
     */
    private static final LinearLayout findLinearLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.statistic_item_layout, LinearLayout.class);
    }

    /**
     * Shares its name with WidgetEldenorHuaweiPhoneKt.findLinearLayout but reads
     * statistic_item_layout, so callers must qualify the class to get the intended view.
     */
    public static final LinearLayout findLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.statistic_item_layout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Throws ClassCastException for a Fragment that does not implement CachedViewHost2.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.statistic_item_layout, LinearLayout.class);
    }
}
