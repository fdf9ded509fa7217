/*
 * Finds an ImageButton, a RecyclerView and a TextView through CachedViewHost2.findViewByIdCached.
 * Each view has an Activity entry point and a Fragment entry point. Each of these rejects a null
 * receiver, casts it to CachedViewHost2, and passes the host as both receiver and first argument.
 * It then casts the result to the expected view class. A private overload for each view does the
 * same lookup on a host that is already cast.
 */
package prilerel;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDialogReciteShortcutsTips.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogReciteShortcutsTips.kt\nkotlinx/android/synthetic/main/dialog_recite_shortcuts_tips/DialogReciteShortcutsTipsKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 DialogReciteShortcutsTips.kt\nkotlinx/android/synthetic/main/dialog_recite_shortcuts_tips/DialogReciteShortcutsTipsKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class ReciteDialogViewsKt {
    /**
     * The activity must implement CachedViewHost2, or the cast throws ClassCastException. A null
     * activity is rejected first by the parameter check.
     */
    public static final ImageButton findImageButtonInActivity(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            CachedViewHost2 host = (CachedViewHost2) activity;
            // The host goes in as both receiver and first argument, and a null result passes
            // through the ImageButton cast as null.
            return (ImageButton) host.findViewByIdCached(host, R.id.tips_image_button, ImageButton.class);
        }

        /**
         * The same precondition holds here: the fragment must implement CachedViewHost2, or the
         * cast throws.
         */
        public static final ImageButton findImageButtonInFragment(@NotNull Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            CachedViewHost2 host = (CachedViewHost2) fragment;
            return (ImageButton) host.findViewByIdCached(host, R.id.tips_image_button, ImageButton.class);
        }

        /**
         * Takes a host that is already cast and does no null check of its own, so the caller must
         * supply a non-null host.
         */
        private static final ImageButton findImageButton(CachedViewHost2 host) {
            return (ImageButton) host.findViewByIdCached(host, R.id.tips_image_button, ImageButton.class);
        }

        public static final RecyclerView findRecyclerViewInActivity(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            CachedViewHost2 host = (CachedViewHost2) activity;
            return (RecyclerView) host.findViewByIdCached(host, R.id.tips_recycler_view, RecyclerView.class);
        }

        public static final RecyclerView findRecyclerViewInFragment(@NotNull Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            CachedViewHost2 host = (CachedViewHost2) fragment;
            return (RecyclerView) host.findViewByIdCached(host, R.id.tips_recycler_view, RecyclerView.class);
        }

        private static final RecyclerView findRecyclerView(CachedViewHost2 host) {
            return (RecyclerView) host.findViewByIdCached(host, R.id.tips_recycler_view, RecyclerView.class);
        }

        /**
         * Uses dialog_text_view, the same id that WriterDialogViewsKt looks up, so the TextView
         * returned depends on which layout the host holds.
         */
        public static final TextView findTipsTextViewInActivity(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            CachedViewHost2 host = (CachedViewHost2) activity;
            return (TextView) host.findViewByIdCached(host, R.id.dialog_text_view, TextView.class);
        }

        public static final TextView findTipsTextViewInFragment(@NotNull Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            CachedViewHost2 host = (CachedViewHost2) fragment;
            return (TextView) host.findViewByIdCached(host, R.id.dialog_text_view, TextView.class);
        }

        private static final TextView findTipsTextView(CachedViewHost2 host) {
            return (TextView) host.findViewByIdCached(host, R.id.dialog_text_view, TextView.class);
        }
}
