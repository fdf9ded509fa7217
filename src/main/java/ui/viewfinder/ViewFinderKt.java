/*
 * Typed lookups that start from a View rather than from an Activity or Fragment, so no cast is
 * needed. Each method passes its receiver, a fixed R.id constant and the expected class to
 * ViewFinder.findCachedView and returns its result unchanged. No state is kept here; whatever
 * caching happens belongs to ViewFinder.
 */
package ui.viewfinder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

public final class ViewFinderKt {
    /**
     * The receiver is the view the lookup starts from; the TextView class token fixes the type
     * returned.
     */
    public static final TextView findTextView(@NotNull View $this$findTextView) {
        return ViewFinder.findCachedView($this$findTextView, R.id.u6, TextView.class);
    }

    /**
     * Both AppButton lookups request the app's own button type, each with its own id.
     */
    public static final AppButton findAppButton(@NotNull View $this$findAppButton) {
        return ViewFinder.findCachedView($this$findAppButton, R.id.o0oOOo, AppButton.class);
    }

    public static final AppButton findSecondaryAppButton(@NotNull View $this$findSecondaryAppButton) {
        return ViewFinder.findCachedView($this$findSecondaryAppButton, R.id.oooOO0, AppButton.class);
    }

    /**
     * The three EditText lookups here and below use ids that differ by only one or two characters,
     * so edits need care.
     */
    public static final EditText findEditText(@NotNull View $this$findEditText) {
        return ViewFinder.findCachedView($this$findEditText, R.id.oO000o0, EditText.class);
    }

    public static final EditText findSearchEditText(@NotNull View $this$findSearchEditText) {
        return ViewFinder.findCachedView($this$findSearchEditText, R.id.oO000o, EditText.class);
    }

    /**
     * Typed as RecyclerView so callers can set an adapter without casting.
     */
    public static final RecyclerView findRecyclerView(@NotNull View $this$findRecyclerView) {
        return ViewFinder.findCachedView($this$findRecyclerView, R.id.ooOoO0o0, RecyclerView.class);
    }

    public static final EditText findNoteEditText(@NotNull View $this$findNoteEditText) {
        return ViewFinder.findCachedView($this$findNoteEditText, R.id.oO000oO0, EditText.class);
    }

    public static final SwitchCompat findSwitchCompat(@NotNull View $this$findSwitchCompat) {
        return ViewFinder.findCachedView($this$findSwitchCompat, R.id.ooOOO00o, SwitchCompat.class);
    }

    /**
     * Requests plain View, so callers get no narrower type.
     */
    public static final View findRootView(@NotNull View $this$findRootView) {
        return ViewFinder.findCachedView($this$findRootView, R.id.d2, View.class);
    }

    /**
     * Title, subtitle and summary all return TextView; only their ids tell them apart.
     */
    public static final TextView findTitleTextView(@NotNull View $this$findTitleTextView) {
        return ViewFinder.findCachedView($this$findTitleTextView, R.id.l8, TextView.class);
    }

    public static final TextView findSubtitleTextView(@NotNull View $this$findSubtitleTextView) {
        return ViewFinder.findCachedView($this$findSubtitleTextView, R.id.m8, TextView.class);
    }

    public static final TextView findSummaryTextView(@NotNull View $this$findSummaryTextView) {
        return ViewFinder.findCachedView($this$findSummaryTextView, R.id.J9, TextView.class);
    }
}
