/*
 * Gives typed access to three TextViews of the recite today study attempt item, under the label,
 * value and primary text ids. It does this by passing each resource id and TextView.class to
 * CachedViewHost2.findViewByIdCached. Each id has a private host-taking helper and public Activity
 * and Fragment variants that null-check and cast the receiver first, and no state is kept here.
 */
package app.views.recitetodaystudy;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotation.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

// Cached view lookups for the item_recite_today_study_attempt layout; the receiver has to be a CachedViewHost2.
@SourceDebugExtension("SMAP\nItemReciteTodayStudyAttempt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemReciteTodayStudyAttempt.kt\nkotlinx/android/synthetic/main/item_recite_today_study_attempt/ItemReciteTodayStudyAttemptKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ItemReciteTodayStudyAttempt.kt\nkotlinx/android/synthetic/main/item_recite_today_study_attempt/ItemReciteTodayStudyAttemptKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class ItemReciteTodayStudyAttemptKt {
    /**
     * All three lookups share TextView.class, so the id alone decides which view is requested, and
     * a swapped id still compiles.
     */
    private static final TextView findLabelTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.study_attempt_label, TextView.class);
    }

    private static final TextView findValueTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.study_attempt_value, TextView.class);
    }

    private static final TextView findPrimaryTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.study_attempt_primary_text, TextView.class);
    }

    /**
     * A null receiver fails the check naming <this>. A receiver that is not a CachedViewHost2
     * fails the cast with ClassCastException before any lookup.
     */
    public static final TextView findLabelTextViewFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.study_attempt_label, TextView.class);
    }

    /**
     * The Fragment object itself is cast, so its own class must implement CachedViewHost2.
     */
    public static final TextView findLabelTextViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.study_attempt_label, TextView.class);
    }

    public static final TextView findValueTextViewFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.study_attempt_value, TextView.class);
    }

    public static final TextView findValueTextViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.study_attempt_value, TextView.class);
    }

    public static final TextView findPrimaryTextViewFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.study_attempt_primary_text, TextView.class);
    }

    /**
     * Last of the Fragment variants. It uses the same id as findPrimaryTextView, with the null
     * check and cast added.
     */
    public static final TextView findPrimaryTextViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.study_attempt_primary_text, TextView.class);
    }
}
