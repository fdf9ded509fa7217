/*
 * Looks up three views, the playlist RecyclerView, the play-state text and the close-timer text,
 * from either an Activity or a Fragment. Each public lookup rejects a null receiver, casts it to
 * CachedViewHost and asks that host for the view by resource id and expected class, passing the
 * host as its own first argument. No state lives in this class, and the Activity and Fragment
 * overloads differ only in their parameter type.
 */
package app.ui.dialog3;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import annotations.NonNull;

import views.CachedViewHost;

import runtime.NullChecks;
import runtime.DebugSourceMap;

@DebugSourceMap("SMAP\nDialogBottomAutoClosePlay.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogBottomAutoClosePlay.kt\nkotlinx/android/synthetic/main/dialog_bottom_auto_close_play/DialogBottomAutoClosePlayKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 DialogBottomAutoClosePlay.kt\nkotlinx/android/synthetic/main/dialog_bottom_auto_close_play/DialogBottomAutoClosePlayKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class DialogViewsKt {
    public static final RecyclerView findPlaylistRecyclerView(@NonNull Activity findPlaylistRecyclerView) {
        NullChecks.checkParameterNotNull(findPlaylistRecyclerView, "<this>");
        // The cast throws ClassCastException when the Activity does not implement CachedViewHost,
        // so any Activity passed here must implement it.
        CachedViewHost findViewByIdCached = (CachedViewHost) findPlaylistRecyclerView;
        // The host is both the object asked and the first argument, and the RecyclerView.class
        // argument fixes the type of the returned view.
        return findViewByIdCached.findViewByIdCached(findViewByIdCached, R.id.playlist, RecyclerView.class);
    }

    private static final RecyclerView findPlaylistRecyclerView(CachedViewHost viewFetch) {
        return viewFetch.findViewByIdCached(viewFetch, R.id.playlist, RecyclerView.class);
    }

    public static final TextView findPlayStateText(@NonNull Activity findPlayStateText) {
        NullChecks.checkParameterNotNull(findPlayStateText, "<this>");
        CachedViewHost findViewByIdCached = (CachedViewHost) findPlayStateText;
        return findViewByIdCached.findViewByIdCached(findViewByIdCached, R.id.play_state_text, TextView.class);
    }

    private static final TextView findPlayStateText(CachedViewHost viewFetch) {
        return viewFetch.findViewByIdCached(viewFetch, R.id.play_state_text, TextView.class);
    }

    /**
     * Uses the same id as the Activity overload, but resolves it through the Fragment's own
     * CachedViewHost implementation.
     */
    public static final RecyclerView findPlaylistRecyclerView(@NonNull Fragment findPlaylistRecyclerView) {
        NullChecks.checkParameterNotNull(findPlaylistRecyclerView, "<this>");
        // A Fragment that does not implement CachedViewHost fails this cast with
        // ClassCastException.
        CachedViewHost findViewByIdCached = (CachedViewHost) findPlaylistRecyclerView;
        return findViewByIdCached.findViewByIdCached(findViewByIdCached, R.id.playlist, RecyclerView.class);
    }

    public static final TextView findPlayStateText(@NonNull Fragment findPlayStateText) {
        NullChecks.checkParameterNotNull(findPlayStateText, "<this>");
        CachedViewHost findViewByIdCached = (CachedViewHost) findPlayStateText;
        return findViewByIdCached.findViewByIdCached(findViewByIdCached, R.id.play_state_text, TextView.class);
    }

    /**
     * Follows the same pattern as the playlist lookup, keyed on R.id.close_timer_text and typed as
     * TextView.
     */
    public static final TextView findCloseTimerText(@NonNull Activity findCloseTimerText) {
        NullChecks.checkParameterNotNull(findCloseTimerText, "<this>");
        CachedViewHost findViewByIdCached = (CachedViewHost) findCloseTimerText;
        return findViewByIdCached.findViewByIdCached(findViewByIdCached, R.id.close_timer_text, TextView.class);
    }

    private static final TextView findCloseTimerText(CachedViewHost viewFetch) {
        return viewFetch.findViewByIdCached(viewFetch, R.id.close_timer_text, TextView.class);
    }

    public static final TextView findCloseTimerText(@NonNull Fragment findCloseTimerText) {
        NullChecks.checkParameterNotNull(findCloseTimerText, "<this>");
        CachedViewHost findViewByIdCached = (CachedViewHost) findCloseTimerText;
        return findViewByIdCached.findViewByIdCached(findViewByIdCached, R.id.close_timer_text, TextView.class);
    }
}
