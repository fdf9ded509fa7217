package app.lookup.activity;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import runtime.ParameterChecks;
import runtime.SourceMapInfo;

// The receivers are expected to implement CachedViewHost2, which caches looked-up views.
@SourceMapInfo("SMAP\nActivityDaldaRioLib.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityDaldaRioLib.kt\nkotlinx/android/synthetic/main/activity_trans_styles_lib/ActivityDaldaRioLibKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 ActivityDaldaRioLib.kt\nkotlinx/android/synthetic/main/activity_trans_styles_lib/ActivityDaldaRioLibKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class ActivityViewsKt {
    /**
     * Private helper for any CachedViewHost2 receiver; it looks up the RecyclerView under
     * R.id.ooOoO0o0, the same id the public Activity and Fragment variants use.
     */
    private static final RecyclerView findRecyclerView(CachedViewHost2 $this$findView) {
        return $this$findView.findViewByIdCached($this$findView, R.id.ooOoO0o0, RecyclerView.class);
    }

    /**
     * Private helper for any CachedViewHost2 receiver; it looks up the view under R.id.d2
     * as a plain View.
     */
    private static final View findView(CachedViewHost2 $this$findView) {
        return $this$findView.findViewByIdCached($this$findView, R.id.d2, View.class);
    }

    /**
     * The receiver must also implement CachedViewHost2: the cast throws ClassCastException for an
     * Activity that does not, after the null check passes.
     */
    public static final RecyclerView findRecyclerViewInActivity(@NonNull Activity $this$findRecyclerView) {
        // A null receiver fails here, before the cast, so the error names the receiver rather than
        // surfacing as a cast failure.
        ParameterChecks.checkParameterNotNull($this$findRecyclerView, "<this>");
        // The host is passed both as the cache owner and as the lookup root, so the id is resolved
        // within this Activity's own views.
        return ((CachedViewHost2) $this$findRecyclerView).findViewByIdCached((CachedViewHost2) $this$findRecyclerView, R.id.ooOoO0o0, RecyclerView.class);
    }

    /**
     * Same rule as the Activity variant: the Fragment must implement CachedViewHost2 or the cast
     * throws.
     */
    public static final RecyclerView findRecyclerViewInFragment(@NonNull Fragment $this$findRecyclerView) {
        ParameterChecks.checkParameterNotNull($this$findRecyclerView, "<this>");
        return ((CachedViewHost2) $this$findRecyclerView).findViewByIdCached((CachedViewHost2) $this$findRecyclerView, R.id.ooOoO0o0, RecyclerView.class);
    }

    /**
     * Returns the R.id.d2 view typed only as View, so callers needing a subclass must cast
     * themselves.
     */
    public static final View findViewInActivity(@NonNull Activity $this$findView) {
        ParameterChecks.checkParameterNotNull($this$findView, "<this>");
        return ((CachedViewHost2) $this$findView).findViewByIdCached((CachedViewHost2) $this$findView, R.id.d2, View.class);
    }

    /**
     * The Fragment must implement CachedViewHost2; the lookup uses R.id.d2 like the
     * Activity variant.
     */
    public static final View findViewInFragment(@NonNull Fragment $this$findView) {
        ParameterChecks.checkParameterNotNull($this$findView, "<this>");
        return ((CachedViewHost2) $this$findView).findViewByIdCached((CachedViewHost2) $this$findView, R.id.d2, View.class);
    }
}
