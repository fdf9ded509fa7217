/*
 * Looks up two views of the record-delete popup, a plain View and a RoundTextView, for a host that
 * is either an Activity or a Fragment. Each public getter checks the host under the label
 * "<this>", casts it to CachedViewHost2 and calls findViewByIdCached on it with a fixed id and
 * expected class. Java picks the overload from the caller's static type, so an Activity reference
 * always reaches the Activity version.
 */
package ui.speakingrecord;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;

import annotations.NeverNull;

import viewcache.CachedViewHost2;

import runtime.ParameterChecks;
import runtime.SourceDebugInfo;

@SourceDebugInfo("SMAP\nPopSpeakingRecordDelete.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PopSpeakingRecordDelete.kt\nkotlinx/android/synthetic/main/pop_speaking_record_delete/PopSpeakingRecordDeleteKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 PopSpeakingRecordDelete.kt\nkotlinx/android/synthetic/main/pop_speaking_record_delete/PopSpeakingRecordDeleteKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class SpeakingRecordViewsKt {
    public static final View getRecordDeleteView(@NeverNull Activity activity) {
        ParameterChecks.requireParameter(activity, "<this>");
        // The activity must implement CachedViewHost2; if it does not, this cast throws
        // ClassCastException before any lookup happens.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // Asks only for View.class, so callers get a plain View and must cast it themselves to use
        // anything more specific.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.record_delete_view, View.class);
    }

    public static final View getRecordDeleteView(@NeverNull Fragment fragment) {
        ParameterChecks.requireParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.record_delete_view, View.class);
    }

    private static final View getRecordDeleteView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.record_delete_view, View.class);
    }

    public static final RoundTextView getRoundTextView(@NeverNull Activity activity) {
        ParameterChecks.requireParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // Uses record_delete_round_text with RoundTextView.class; the Fragment overload below uses
        // the same pair, so both kinds of host resolve the same child.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.record_delete_round_text, RoundTextView.class);
    }

    private static final RoundTextView getRoundTextView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.record_delete_round_text, RoundTextView.class);
    }

    public static final RoundTextView getRoundTextView(@NeverNull Fragment fragment) {
        ParameterChecks.requireParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.record_delete_round_text, RoundTextView.class);
    }
}
