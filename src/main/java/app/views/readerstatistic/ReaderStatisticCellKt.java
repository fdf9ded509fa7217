/*
 * Exposes one ImageView, statistic_cell_image_view, through Activity and Fragment getters that
 * pass the receiver to b_2.OooOOOo, cast it to CachedViewHost2 and call findViewByIdCached, plus a
 * private overload that takes the host directly.
 */
package app.views.readerstatistic;

import android.app.Activity;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import fx.final_;

import viewcache.CachedViewHost2;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the widget_reader_statistic_cell layout.
@SourceDebugExtension("SMAP\nWidgetReaderStatisticCell.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetReaderStatisticCell.kt\nkotlinx/android/synthetic/main/widget_reader_statistic_cell/WidgetReaderStatisticCellKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 WidgetReaderStatisticCell.kt\nkotlinx/android/synthetic/main/widget_reader_statistic_cell/WidgetReaderStatisticCellKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class ReaderStatisticCellKt {
    public static final ImageView getImageView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        // Throws ClassCastException unless the Activity also implements CachedViewHost2, and the
        // same precondition applies to the Fragment getter.
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.statistic_cell_image_view, ImageView.class);
    }

    /**
     * Skips the receiver step and the cast, since its parameter is already a CachedViewHost2.
     */
    private static final ImageView getImageView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.statistic_cell_image_view, ImageView.class);
    }

    public static final ImageView getImageView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.statistic_cell_image_view, ImageView.class);
    }
}
