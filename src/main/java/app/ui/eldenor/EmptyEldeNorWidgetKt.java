/*
 * Gives typed access to the two TextViews of the empty_daily_sentence_widget layout. Each public
 * getter checks its Activity or Fragment receiver, casts it to CachedViewHost2 and looks the view
 * up by id with TextView.class. The two private helpers do the same lookup on a host that is
 * already typed.
 */
package app.ui.eldenor;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotation.NonNull;

import viewcache.CachedViewHost2;

import runtime.ParameterChecks;
import runtime.SourceDebugInfo;

/**
 * View accessors for the empty_daily_sentence_widget layout; the activity or fragment
 * is expected to be a {@link CachedViewHost2} that caches the looked-up views.
 */
@SourceDebugInfo("SMAP\nEmptyEldeNorWidget.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EmptyEldeNorWidget.kt\nkotlinx/android/synthetic/main/empty_daily_sentence_widget/EmptyEldeNorWidgetKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 EmptyEldeNorWidget.kt\nkotlinx/android/synthetic/main/empty_daily_sentence_widget/EmptyEldeNorWidgetKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class EmptyEldeNorWidgetKt {
    /**
     * Uses empty_daily_sentence_secondary_text, a different id from empty_daily_sentence_text read
     * by findText.
     */
    private static final TextView findSecondaryText(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.empty_daily_sentence_secondary_text, TextView.class);
    }

    /**
     * Host-typed lookup of the main text, with no receiver check or cast.
     */
    private static final TextView findText(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.empty_daily_sentence_text, TextView.class);
    }

    /**
     * Throws ClassCastException at the cast when the activity does not implement CachedViewHost2.
     */
    public static final TextView getSecondaryTextFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // The host is both receiver and first argument, and TextView.class matches the declared
        // return type.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.empty_daily_sentence_secondary_text, TextView.class);
    }

    /**
     * Fragment form reading the same secondary text id.
     */
    public static final TextView getSecondaryTextFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.empty_daily_sentence_secondary_text, TextView.class);
    }

    /**
     * Reads the main empty_daily_sentence_text, not the secondary id.
     */
    public static final TextView getTextFromActivity(@NonNull Activity activity) {
        ParameterChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.empty_daily_sentence_text, TextView.class);
    }

    /**
     * Fragment form of getTextFromActivity with the same id and class.
     */
    public static final TextView getTextFromFragment(@NonNull Fragment fragment) {
        ParameterChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.empty_daily_sentence_text, TextView.class);
    }
}
