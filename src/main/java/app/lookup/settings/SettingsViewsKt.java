/*
 * Twenty lookups on a View: four spinners (one of them the app's EuSpinner), five SwitchCompat
 * toggles, five TextViews, two RelativeLayouts and four plain Views. Each passes the receiver to
 * ParameterChecks as "<this>" and returns ViewFinder.findView for its own id and class. No state
 * is shared, so the methods can be called in any order. Many ids differ by a single letter, by
 * case or by length, which is where edits most easily go wrong.
 */
package app.lookup.settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EuSpinner;

import annotations.NonNull;

import viewcache.ViewFinder;

import runtime.ParameterChecks;

public final class SettingsViewsKt {
    /**
     * R.id.o0OoO00 differs from the id in findSpinnerC by a single trailing letter; keep
     * the two apart when editing.
     */
    public static final Spinner findSpinner(@NonNull View $this$findSpinner) {
        ParameterChecks.checkParameterNotNull($this$findSpinner, "<this>");
        // findSpinner returns the base Spinner type, while findEuSpinner asks for the EuSpinner
        // subclass under another id.
        return ViewFinder.findView($this$findSpinner, R.id.o0OoO00, Spinner.class);
    }

    public static final TextView findPrimaryText(@NonNull View $this$findPrimaryText) {
        ParameterChecks.checkParameterNotNull($this$findPrimaryText, "<this>");
        // R.id.o0O0000O and the secondary text's R.id.o0O000 start alike but differ in length and
        // in their final character.
        return ViewFinder.findView($this$findPrimaryText, R.id.o0O0000O, TextView.class);
    }

    public static final TextView findSecondaryText(@NonNull View $this$findSecondaryText) {
        ParameterChecks.checkParameterNotNull($this$findSecondaryText, "<this>");
        return ViewFinder.findView($this$findSecondaryText, R.id.o0O000, TextView.class);
    }

    /**
     * The four View lookups return plain View, so callers must cast the result to use any subclass
     * methods.
     */
    public static final View findPrimaryView(@NonNull View $this$findPrimaryView) {
        ParameterChecks.checkParameterNotNull($this$findPrimaryView, "<this>");
        return ViewFinder.findView($this$findPrimaryView, R.id.ooo0Oo0, View.class);
    }

    /**
     * R.id.o0ooooo is one trailing o shorter than the tertiary id o0oooooo.
     */
    public static final View findSecondaryView(@NonNull View $this$findSecondaryView) {
        ParameterChecks.checkParameterNotNull($this$findSecondaryView, "<this>");
        return ViewFinder.findView($this$findSecondaryView, R.id.o0ooooo, View.class);
    }

    /**
     * R.id.o0oooooo and R.id.o0oooooO in findQuaternaryView differ only in the case
     * of the last letter.
     */
    public static final View findTertiaryView(@NonNull View $this$findTertiaryView) {
        ParameterChecks.checkParameterNotNull($this$findTertiaryView, "<this>");
        return ViewFinder.findView($this$findTertiaryView, R.id.o0oooooo, View.class);
    }

    public static final View findQuaternaryView(@NonNull View $this$findQuaternaryView) {
        ParameterChecks.checkParameterNotNull($this$findQuaternaryView, "<this>");
        return ViewFinder.findView($this$findQuaternaryView, R.id.o0oooooO, View.class);
    }

    public static final RelativeLayout findRelativeLayout(@NonNull View $this$findRelativeLayout) {
        ParameterChecks.checkParameterNotNull($this$findRelativeLayout, "<this>");
        return ViewFinder.findView($this$findRelativeLayout, R.id.ooOOoOoo, RelativeLayout.class);
    }

    /**
     * Uses R.id.ooooo0, a different id from findRelativeLayout, though both return
     * RelativeLayout.
     */
    public static final RelativeLayout findBannerLayout(@NonNull View $this$findBannerLayout) {
        ParameterChecks.checkParameterNotNull($this$findBannerLayout, "<this>");
        return ViewFinder.findView($this$findBannerLayout, R.id.ooooo0, RelativeLayout.class);
    }

    /**
     * R.id.o0OOO000 starts like findSpinner's o0OoO00 but differs in case and length, so the three
     * plain spinner lookups all hit separate ids.
     */
    public static final Spinner findSpinnerB(@NonNull View $this$findSpinnerB) {
        ParameterChecks.checkParameterNotNull($this$findSpinnerB, "<this>");
        return ViewFinder.findView($this$findSpinnerB, R.id.o0OOO000, Spinner.class);
    }

    /**
     * Uses R.id.o0OoO00o, not the o0OoO00 id of findSpinner.
     */
    public static final Spinner findSpinnerC(@NonNull View $this$findSpinnerC) {
        ParameterChecks.checkParameterNotNull($this$findSpinnerC, "<this>");
        return ViewFinder.findView($this$findSpinnerC, R.id.o0OoO00o, Spinner.class);
    }

    /**
     * Requests EuSpinner, not Spinner, so the view under R.id.O0OoO0o must be that widget
     * type.
     */
    public static final EuSpinner findEuSpinner(@NonNull View $this$findEuSpinner) {
        ParameterChecks.checkParameterNotNull($this$findEuSpinner, "<this>");
        return ViewFinder.findView($this$findEuSpinner, R.id.O0OoO0o, EuSpinner.class);
    }

    /**
     * The five switch lookups use R.id.oooO0oOo, oOOO00OO, Ooooo, OOoOO0 and j. All of them
     * request SwitchCompat, so each of those ids should hold that androidx widget.
     */
    public static final SwitchCompat findSwitch(@NonNull View $this$findSwitch) {
        ParameterChecks.checkParameterNotNull($this$findSwitch, "<this>");
        return ViewFinder.findView($this$findSwitch, R.id.oooO0oOo, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchB(@NonNull View $this$findSwitchB) {
        ParameterChecks.checkParameterNotNull($this$findSwitchB, "<this>");
        return ViewFinder.findView($this$findSwitchB, R.id.oOOO00OO, SwitchCompat.class);
    }

    /**
     * R.id.Ooooo and findSwitchD's OOoOO0 start with a capital O, unlike the other three switch
     * ids.
     */
    public static final SwitchCompat findSwitchC(@NonNull View $this$findSwitchC) {
        ParameterChecks.checkParameterNotNull($this$findSwitchC, "<this>");
        return ViewFinder.findView($this$findSwitchC, R.id.Ooooo, SwitchCompat.class);
    }

    /**
     * R.id.OOoOO0 ends in the digit 0, not the letter O.
     */
    public static final SwitchCompat findSwitchD(@NonNull View $this$findSwitchD) {
        ParameterChecks.checkParameterNotNull($this$findSwitchD, "<this>");
        return ViewFinder.findView($this$findSwitchD, R.id.OOoOO0, SwitchCompat.class);
    }

    /**
     * The caption, footer and badge texts sit under the short ids R.id.c5, f5 and B5. They share
     * the digit 5 and differ only in the leading letter.
     */
    public static final TextView findCaptionText(@NonNull View $this$findCaptionText) {
        ParameterChecks.checkParameterNotNull($this$findCaptionText, "<this>");
        return ViewFinder.findView($this$findCaptionText, R.id.c5, TextView.class);
    }

    /**
     * Uses R.id.j; it is grouped with the other switches, though the method sits among the
     * text lookups.
     */
    public static final SwitchCompat findSwitchE(@NonNull View $this$findSwitchE) {
        ParameterChecks.checkParameterNotNull($this$findSwitchE, "<this>");
        return ViewFinder.findView($this$findSwitchE, R.id.j, SwitchCompat.class);
    }

    public static final TextView findFooterText(@NonNull View $this$findFooterText) {
        ParameterChecks.checkParameterNotNull($this$findFooterText, "<this>");
        return ViewFinder.findView($this$findFooterText, R.id.f5, TextView.class);
    }

    public static final TextView findBadgeText(@NonNull View $this$findBadgeText) {
        ParameterChecks.checkParameterNotNull($this$findBadgeText, "<this>");
        // B5 is upper case, unlike c5 and f5; a lower-case b5 would name a different id.
        return ViewFinder.findView($this$findBadgeText, R.id.B5, TextView.class);
    }
}
