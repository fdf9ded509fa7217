/*
 * Exposes the two text views eldeNorText and eldeNorSource of an empty widget layout, through
 * getters for an Activity, a Fragment or a CachedViewHost2. The public getters reject a null
 * receiver, cast it to CachedViewHost2 and return the TextView produced by the host's
 * findViewByIdCached. The private ones skip the check and the cast. The class has no fields, so
 * nothing is stored between calls.
 */
package eldenor;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata;

/** Cached view lookups for the empty_daily_sentence_widget_light layout. */
@Metadata("SMAP\nEmptyEldeNorWidgetLight.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EmptyEldeNorWidgetLight.kt\nkotlinx/android/synthetic/main/empty_daily_sentence_widget_light/EmptyEldeNorWidgetLightKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 EmptyEldeNorWidgetLight.kt\nkotlinx/android/synthetic/main/empty_daily_sentence_widget_light/EmptyEldeNorWidgetLightKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class EmptyEldeNorWidgetLightKt {
    public static final TextView getEldeNorText(@NonNull Activity $this$eldeNorText) {
        Intrinsics.checkNotNullParameter($this$eldeNorText, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$eldeNorText;
        // The host is passed both as receiver and as argument; the lookup goes by the
        // eldeNorText id and hands back a TextView.
        return host.findViewByIdCached(host, R.id.eldeNorText, TextView.class);
    }

    /**
     * A Fragment receiver follows the same path; if its class does not implement CachedViewHost2,
     * the cast throws ClassCastException and no lookup is made.
     */
    public static final TextView getEldeNorText(@NonNull Fragment $this$eldeNorText) {
        Intrinsics.checkNotNullParameter($this$eldeNorText, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$eldeNorText;
        return host.findViewByIdCached(host, R.id.eldeNorText, TextView.class);
    }

    /**
     * No null check or cast here, so callers must already hold a non-null host or the call fails
     * with NullPointerException.
     */
    private static final TextView getEldeNorText(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.eldeNorText, TextView.class);
    }

    /**
     * The source getter differs only in its id; a null Activity is rejected by the check before
     * the cast is reached.
     */
    public static final TextView getEldeNorSource(@NonNull Activity $this$eldeNorSource) {
        Intrinsics.checkNotNullParameter($this$eldeNorSource, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$eldeNorSource;
        return host.findViewByIdCached(host, R.id.eldeNorSource, TextView.class);
    }

    private static final TextView getEldeNorSource(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.eldeNorSource, TextView.class);
    }

    public static final TextView getEldeNorSource(@NonNull Fragment $this$eldeNorSource) {
        Intrinsics.checkNotNullParameter($this$eldeNorSource, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$eldeNorSource;
        return host.findViewByIdCached(host, R.id.eldeNorSource, TextView.class);
    }
}
