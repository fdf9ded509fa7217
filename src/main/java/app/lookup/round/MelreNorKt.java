/*
 * Six lookups on a View: four return TextViews and two return the app's RoundImageView widget.
 * Each passes the receiver to ParameterChecks as "<this>", then returns ViewFinder.findView for
 * one id and class. The methods are independent and need no call order.
 */
package app.lookup.round;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundImageView;

import annotations.NonNull;

import viewcache.ViewFinder;

import runtime.ParameterChecks;

public final class MelreNorKt {
    /**
     * The heading text is looked up under R.id.o00Ooooo, which differs only in the case of one
     * letter from the o00ooooo title id in ToolbarViewsKt.
     */
    public static final TextView findHeadingText(@NonNull View $this$findHeadingText) {
        ParameterChecks.checkParameterNotNull($this$findHeadingText, "<this>");
        return ViewFinder.findView($this$findHeadingText, R.id.o00Ooooo, TextView.class);
    }

    /**
     * Requests RoundImageView, so the view under R.id.o0o00oO must be that widget.
     */
    public static final RoundImageView findRoundImage(@NonNull View $this$findRoundImage) {
        ParameterChecks.checkParameterNotNull($this$findRoundImage, "<this>");
        return ViewFinder.findView($this$findRoundImage, R.id.o0o00oO, RoundImageView.class);
    }

    /**
     * R.id.o0o00oOO differs from the findRoundImage id only in its last letter.
     */
    public static final TextView findSubheadingText(@NonNull View $this$findSubheadingText) {
        ParameterChecks.checkParameterNotNull($this$findSubheadingText, "<this>");
        return ViewFinder.findView($this$findSubheadingText, R.id.o0o00oOO, TextView.class);
    }

    /**
     * R.id.o0oo00OO looks close to the subheading id o0o00oOO, but the two differ in the order of
     * their letters. Check which one a layout uses before editing.
     */
    public static final TextView findNoteText(@NonNull View $this$findNoteText) {
        ParameterChecks.checkParameterNotNull($this$findNoteText, "<this>");
        return ViewFinder.findView($this$findNoteText, R.id.o0oo00OO, TextView.class);
    }

    /**
     * The label text uses R.id.ooOoOOO0, which ends in the digit 0, not the letter O.
     */
    public static final TextView findLabelText(@NonNull View $this$findLabelText) {
        ParameterChecks.checkParameterNotNull($this$findLabelText, "<this>");
        return ViewFinder.findView($this$findLabelText, R.id.ooOoOOO0, TextView.class);
    }

    /**
     * A second RoundImageView under R.id.oOO00, separate from findRoundImage.
     */
    public static final RoundImageView findRoundAvatar(@NonNull View $this$findRoundAvatar) {
        ParameterChecks.checkParameterNotNull($this$findRoundAvatar, "<this>");
        return ViewFinder.findView($this$findRoundAvatar, R.id.oOO00, RoundImageView.class);
    }
}
