/*
 * Finds an EditText, a Spinner and a TextView through CachedViewHost2.findViewByIdCached. For each
 * view, Activity and Fragment entry points check the receiver for null and cast it to
 * CachedViewHost2. They pass the host as both receiver and first argument and cast the result to
 * the expected class. A private overload for each view takes a host that is already cast.
 */
package valdenix;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDialogValdeNix.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogValdeNix.kt\nkotlinx/android/synthetic/main/dialog_writer_summary/DialogValdeNixKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 DialogValdeNix.kt\nkotlinx/android/synthetic/main/dialog_writer_summary/DialogValdeNixKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class WriterDialogViewsKt {
    /**
     * The activity must implement CachedViewHost2, or the cast throws ClassCastException. A null
     * activity fails the parameter check first.
     */
    public static final EditText findEditTextInActivity(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            CachedViewHost2 host = (CachedViewHost2) activity;
            return (EditText) host.findViewByIdCached(host, R.id.summary_edit_text, EditText.class);
        }

        /**
         * The fragment must also implement CachedViewHost2, and both variants resolve
         * summary_edit_text.
         */
        public static final EditText findEditTextInFragment(@NotNull Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            CachedViewHost2 host = (CachedViewHost2) fragment;
            return (EditText) host.findViewByIdCached(host, R.id.summary_edit_text, EditText.class);
        }

        /**
         * Takes the host directly and skips the null check that the public variants make.
         */
        private static final EditText findEditText(CachedViewHost2 host) {
            return (EditText) host.findViewByIdCached(host, R.id.summary_edit_text, EditText.class);
        }

        public static final Spinner findSpinnerInActivity(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            CachedViewHost2 host = (CachedViewHost2) activity;
            // A null result passes through the cast as null, so callers cannot assume every host
            // layout holds summary_spinner.
            return (Spinner) host.findViewByIdCached(host, R.id.summary_spinner, Spinner.class);
        }

        public static final Spinner findSpinnerInFragment(@NotNull Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            CachedViewHost2 host = (CachedViewHost2) fragment;
            return (Spinner) host.findViewByIdCached(host, R.id.summary_spinner, Spinner.class);
        }

        private static final Spinner findSpinner(CachedViewHost2 host) {
            return (Spinner) host.findViewByIdCached(host, R.id.summary_spinner, Spinner.class);
        }

        /**
         * Looks up dialog_text_view, the same id that ReciteDialogViewsKt reads in
         * findTipsTextView, so the TextView returned depends on which layout the host holds.
         */
        public static final TextView findSummaryTextViewInActivity(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            CachedViewHost2 host = (CachedViewHost2) activity;
            return (TextView) host.findViewByIdCached(host, R.id.dialog_text_view, TextView.class);
        }

        public static final TextView findSummaryTextViewInFragment(@NotNull Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            CachedViewHost2 host = (CachedViewHost2) fragment;
            return (TextView) host.findViewByIdCached(host, R.id.dialog_text_view, TextView.class);
        }

        /**
         * Does the same lookup on a host that is already cast, with no null check.
         */
        private static final TextView findSummaryTextView(CachedViewHost2 host) {
            return (TextView) host.findViewByIdCached(host, R.id.dialog_text_view, TextView.class);
        }
}
