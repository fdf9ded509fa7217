/*
 * Exposes three views of a theme item by id: an ImageView, a plain View and a TextView. Each view
 * has an Activity getter and a Fragment getter that pass the receiver with the label "<this>" to
 * b_2.OooOOOo, cast it to CachedViewHost2 and call findViewByIdCached with the id and class. A
 * private overload does the same lookup on a host it is given directly. No state lives here, and
 * any cached views belong to the host.
 */
package app.views.wordsexport;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import fx.final_;

import viewcache.CachedViewHost2;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the words_export_theme_item layout.
@SourceDebugExtension("SMAP\nWordsExportThemeItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WordsExportThemeItem.kt\nkotlinx/android/synthetic/main/words_export_theme_item/WordsExportThemeItemKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 WordsExportThemeItem.kt\nkotlinx/android/synthetic/main/words_export_theme_item/WordsExportThemeItemKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class WordsExportThemeItemKt {
    public static final ImageView getImageView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        // Throws ClassCastException when the Activity does not implement CachedViewHost2. The
        // result comes from theme_item_image_view, not from the same-named getters in other
        // classes, which use their own ids.
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.theme_item_image_view, ImageView.class);
    }

    private static final ImageView getImageView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.theme_item_image_view, ImageView.class);
    }

    public static final ImageView getImageView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.theme_item_image_view, ImageView.class);
    }

    /**
     * Returns theme_item_view typed only as View. Like the Fragment variant below, it is a static
     * helper and does not replace Fragment.getView().
     */
    public static final View getView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.theme_item_view, View.class);
    }

    private static final View getView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.theme_item_view, View.class);
    }

    public static final View getView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.theme_item_view, View.class);
    }

    /**
     * Private host-typed lookup for theme_item_text_view, with no receiver step and no cast.
     */
    private static final TextView getTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.theme_item_text_view, TextView.class);
    }

    /**
     * Resolves theme_item_text_view for an Activity host, and the Fragment getter below queries
     * the same id.
     */
    public static final TextView getTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.theme_item_text_view, TextView.class);
    }

    public static final TextView getTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.theme_item_text_view, TextView.class);
    }
}
