/*
 * Gives typed access to the views of one layout through twenty named lookups, each offered as an
 * Activity overload, a Fragment overload and a private overload that takes a CachedViewHost2
 * directly. The Activity and Fragment forms cast their receiver to CachedViewHost2 and call
 * findViewByIdCached on it, with a fixed R.id constant and the class the caller expects back. The
 * three forms of one name use the same id, so an id change has to be made in all three. No state
 * is kept here; whatever caching happens belongs to the host.
 */
package ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EuSpinner;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

@SourceDebugExtension({"SMAP\nDialogDorvaZaListExportMode.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogDorvaZaListExportMode.kt\nkotlinx/android/synthetic/main/dialog_recite_word_list_export_mode/DialogDorvaZaListExportModeKt\n*L\n1#1,148:1\n9#1:149\n9#1:150\n16#1:151\n16#1:152\n23#1:153\n23#1:154\n30#1:155\n30#1:156\n37#1:157\n37#1:158\n44#1:159\n44#1:160\n51#1:161\n51#1:162\n58#1:163\n58#1:164\n65#1:165\n65#1:166\n72#1:167\n72#1:168\n79#1:169\n79#1:170\n86#1:171\n86#1:172\n93#1:173\n93#1:174\n100#1:175\n100#1:176\n107#1:177\n107#1:178\n114#1:179\n114#1:180\n121#1:181\n121#1:182\n128#1:183\n128#1:184\n135#1:185\n135#1:186\n142#1:187\n142#1:188\n*S KotlinDebug\n*F\n+ 1 DialogDorvaZaListExportMode.kt\nkotlinx/android/synthetic/main/dialog_recite_word_list_export_mode/DialogDorvaZaListExportModeKt\n*L\n11#1:149\n13#1:150\n18#1:151\n20#1:152\n25#1:153\n27#1:154\n32#1:155\n34#1:156\n39#1:157\n41#1:158\n46#1:159\n48#1:160\n53#1:161\n55#1:162\n60#1:163\n62#1:164\n67#1:165\n69#1:166\n74#1:167\n76#1:168\n81#1:169\n83#1:170\n88#1:171\n90#1:172\n95#1:173\n97#1:174\n102#1:175\n104#1:176\n109#1:177\n111#1:178\n116#1:179\n118#1:180\n123#1:181\n125#1:182\n130#1:183\n132#1:184\n137#1:185\n139#1:186\n144#1:187\n146#1:188\n*E\n"})
public final class ReciteExportViewsKt {
    // Casts the Activity to CachedViewHost2 first, so an Activity that is not a CachedViewHost2
    // throws ClassCastException before any lookup is tried.
    public static final TextView findHeaderTextView(@NotNull Activity $this$findHeaderTextView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findHeaderTextView;
        // The host is passed both as the object whose lookup runs and as its first argument; the
        // TextView class token fixes the static type the caller gets back.
        return host.findViewByIdCached(host, R.id.o0O0000O, TextView.class);
    }

    // Form for code that already holds a CachedViewHost2: same id as the Activity and Fragment
    // overloads, but no cast and so no ClassCastException path.
    private static final TextView findHeaderTextView(CachedViewHost2 $this$findHeaderTextView) {
        return $this$findHeaderTextView.findViewByIdCached($this$findHeaderTextView, R.id.o0O0000O, TextView.class);
    }

    // Same cast-then-lookup path as the header lookup, with its own id; the Fragment twin further
    // down must keep this id in step.
    public static final TextView findLabelTextView(@NotNull Activity $this$findLabelTextView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findLabelTextView;
        return host.findViewByIdCached(host, R.id.o0O000, TextView.class);
    }

    // Host form of the label lookup; matches both public overloads by id.
    private static final TextView findLabelTextView(CachedViewHost2 $this$findLabelTextView) {
        return $this$findLabelTextView.findViewByIdCached($this$findLabelTextView, R.id.o0O000, TextView.class);
    }

    // Requests plain View, so callers get no narrower type and must cast themselves if they need
    // one.
    public static final View findPanelView(@NotNull Activity $this$findPanelView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findPanelView;
        return host.findViewByIdCached(host, R.id.ooo0Oo0, View.class);
    }

    // The footer id differs by only one character from the action and divider ids below; mixing
    // them up still compiles but returns the wrong view.
    public static final View findFooterView(@NotNull Activity $this$findFooterView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findFooterView;
        return host.findViewByIdCached(host, R.id.o0ooooo, View.class);
    }

    private static final View findFooterView(CachedViewHost2 $this$findFooterView) {
        return $this$findFooterView.findViewByIdCached($this$findFooterView, R.id.o0ooooo, View.class);
    }

    // The Fragment receiver is cast the same way as an Activity; a Fragment that is not a
    // CachedViewHost2 throws ClassCastException here.
    public static final View findActionView(@NotNull Fragment $this$findActionView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findActionView;
        return host.findViewByIdCached(host, R.id.o0oooooO, View.class);
    }

    // Activity twin of the Fragment overload above; both must name the same id for the two entry
    // points to return the same view.
    public static final View findActionView(@NotNull Activity $this$findActionView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findActionView;
        return host.findViewByIdCached(host, R.id.o0oooooO, View.class);
    }

    // The action id and the divider id below differ only in the case of their last letter, so
    // edits here need care.
    private static final View findActionView(CachedViewHost2 $this$findActionView) {
        return $this$findActionView.findViewByIdCached($this$findActionView, R.id.o0oooooO, View.class);
    }

    // Host form of the divider lookup; its public overloads come later in the class but use the
    // same id.
    private static final View findDividerView(CachedViewHost2 $this$findDividerView) {
        return $this$findDividerView.findViewByIdCached($this$findDividerView, R.id.o0oooooo, View.class);
    }

    // Typed as RelativeLayout, so callers can use RelativeLayout members on the result without a
    // cast.
    public static final RelativeLayout findContentLayout(@NotNull Activity $this$findContentLayout) {
        CachedViewHost2 host = (CachedViewHost2) $this$findContentLayout;
        return host.findViewByIdCached(host, R.id.ooOOoOoo, RelativeLayout.class);
    }

    // Host form of the content layout lookup, with the same id and class as both public overloads.
    private static final RelativeLayout findContentLayout(CachedViewHost2 $this$findContentLayout) {
        return $this$findContentLayout.findViewByIdCached($this$findContentLayout, R.id.ooOOoOoo, RelativeLayout.class);
    }

    // Header layout and header text view use different ids and different classes; they are
    // separate views.
    private static final RelativeLayout findHeaderLayout(CachedViewHost2 $this$findHeaderLayout) {
        return $this$findHeaderLayout.findViewByIdCached($this$findHeaderLayout, R.id.ooooo0, RelativeLayout.class);
    }

    // Fragment form of the header text lookup; same id as the Activity form at the top of the
    // class.
    public static final TextView findHeaderTextView(@NotNull Fragment $this$findHeaderTextView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findHeaderTextView;
        return host.findViewByIdCached(host, R.id.o0O0000O, TextView.class);
    }

    // Fragment form of the label lookup; kept consistent with the Activity and host forms above.
    public static final TextView findLabelTextView(@NotNull Fragment $this$findLabelTextView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findLabelTextView;
        return host.findViewByIdCached(host, R.id.o0O000, TextView.class);
    }

    // Host form of the panel lookup; it and the Fragment overload right after it share one id.
    private static final View findPanelView(CachedViewHost2 $this$findPanelView) {
        return $this$findPanelView.findViewByIdCached($this$findPanelView, R.id.ooo0Oo0, View.class);
    }

    public static final View findPanelView(@NotNull Fragment $this$findPanelView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findPanelView;
        return host.findViewByIdCached(host, R.id.ooo0Oo0, View.class);
    }

    // Fragment form of the footer lookup, using the footer id rather than the similar action or
    // divider ids.
    public static final View findFooterView(@NotNull Fragment $this$findFooterView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findFooterView;
        return host.findViewByIdCached(host, R.id.o0ooooo, View.class);
    }

    // Activity form of the divider lookup; pairs with the host form higher up.
    public static final View findDividerView(@NotNull Activity $this$findDividerView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findDividerView;
        return host.findViewByIdCached(host, R.id.o0oooooo, View.class);
    }

    public static final View findDividerView(@NotNull Fragment $this$findDividerView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findDividerView;
        return host.findViewByIdCached(host, R.id.o0oooooo, View.class);
    }

    // Fragment form of the content layout lookup; returns RelativeLayout like its twins.
    public static final RelativeLayout findContentLayout(@NotNull Fragment $this$findContentLayout) {
        CachedViewHost2 host = (CachedViewHost2) $this$findContentLayout;
        return host.findViewByIdCached(host, R.id.ooOOoOoo, RelativeLayout.class);
    }

    // Activity and Fragment header layout overloads follow one after the other and must stay in
    // step with the host form.
    public static final RelativeLayout findHeaderLayout(@NotNull Activity $this$findHeaderLayout) {
        CachedViewHost2 host = (CachedViewHost2) $this$findHeaderLayout;
        return host.findViewByIdCached(host, R.id.ooooo0, RelativeLayout.class);
    }

    public static final RelativeLayout findHeaderLayout(@NotNull Fragment $this$findHeaderLayout) {
        CachedViewHost2 host = (CachedViewHost2) $this$findHeaderLayout;
        return host.findViewByIdCached(host, R.id.ooooo0, RelativeLayout.class);
    }

    // This id and the filter spinner id below differ only by a trailing letter; swapping them
    // returns the other spinner.
    private static final Spinner findSpinner(CachedViewHost2 $this$findSpinner) {
        return $this$findSpinner.findViewByIdCached($this$findSpinner, R.id.o0OoO00, Spinner.class);
    }

    // Returns Spinner; the same id is used by the Activity overload just below.
    public static final Spinner findSpinner(@NotNull Fragment $this$findSpinner) {
        CachedViewHost2 host = (CachedViewHost2) $this$findSpinner;
        return host.findViewByIdCached(host, R.id.o0OoO00, Spinner.class);
    }

    public static final Spinner findSpinner(@NotNull Activity $this$findSpinner) {
        CachedViewHost2 host = (CachedViewHost2) $this$findSpinner;
        return host.findViewByIdCached(host, R.id.o0OoO00, Spinner.class);
    }

    // The sort spinner has its own id, separate from both the plain and the filter spinner.
    private static final Spinner findSortSpinner(CachedViewHost2 $this$findSortSpinner) {
        return $this$findSortSpinner.findViewByIdCached($this$findSortSpinner, R.id.o0OOO000, Spinner.class);
    }

    public static final Spinner findSortSpinner(@NotNull Fragment $this$findSortSpinner) {
        CachedViewHost2 host = (CachedViewHost2) $this$findSortSpinner;
        return host.findViewByIdCached(host, R.id.o0OOO000, Spinner.class);
    }

    public static final Spinner findSortSpinner(@NotNull Activity $this$findSortSpinner) {
        CachedViewHost2 host = (CachedViewHost2) $this$findSortSpinner;
        return host.findViewByIdCached(host, R.id.o0OOO000, Spinner.class);
    }

    // Host form of the filter spinner lookup; note the trailing letter that sets its id apart from
    // the plain spinner's.
    private static final Spinner findFilterSpinner(CachedViewHost2 $this$findFilterSpinner) {
        return $this$findFilterSpinner.findViewByIdCached($this$findFilterSpinner, R.id.o0OoO00o, Spinner.class);
    }

    public static final Spinner findFilterSpinner(@NotNull Activity $this$findFilterSpinner) {
        CachedViewHost2 host = (CachedViewHost2) $this$findFilterSpinner;
        return host.findViewByIdCached(host, R.id.o0OoO00o, Spinner.class);
    }

    // Requests EuSpinner rather than Spinner, so callers get that widget's own members without
    // casting.
    public static final EuSpinner findEuSpinner(@NotNull Fragment $this$findEuSpinner) {
        CachedViewHost2 host = (CachedViewHost2) $this$findEuSpinner;
        return host.findViewByIdCached(host, R.id.O0OoO0o, EuSpinner.class);
    }

    public static final Spinner findFilterSpinner(@NotNull Fragment $this$findFilterSpinner) {
        CachedViewHost2 host = (CachedViewHost2) $this$findFilterSpinner;
        return host.findViewByIdCached(host, R.id.o0OoO00o, Spinner.class);
    }

    // Host form of the EuSpinner lookup; all three forms pass EuSpinner.class.
    private static final EuSpinner findEuSpinner(CachedViewHost2 $this$findEuSpinner) {
        return $this$findEuSpinner.findViewByIdCached($this$findEuSpinner, R.id.O0OoO0o, EuSpinner.class);
    }

    public static final EuSpinner findEuSpinner(@NotNull Activity $this$findEuSpinner) {
        CachedViewHost2 host = (CachedViewHost2) $this$findEuSpinner;
        return host.findViewByIdCached(host, R.id.O0OoO0o, EuSpinner.class);
    }

    // The five switch lookups from here down each use a distinct id and all request SwitchCompat.
    private static final SwitchCompat findExportSwitch(CachedViewHost2 $this$findExportSwitch) {
        return $this$findExportSwitch.findViewByIdCached($this$findExportSwitch, R.id.oOOO00OO, SwitchCompat.class);
    }

    public static final SwitchCompat findExportSwitch(@NotNull Activity $this$findExportSwitch) {
        CachedViewHost2 host = (CachedViewHost2) $this$findExportSwitch;
        return host.findViewByIdCached(host, R.id.oOOO00OO, SwitchCompat.class);
    }

    public static final SwitchCompat findExportSwitch(@NotNull Fragment $this$findExportSwitch) {
        CachedViewHost2 host = (CachedViewHost2) $this$findExportSwitch;
        return host.findViewByIdCached(host, R.id.oOOO00OO, SwitchCompat.class);
    }

    // Activity form of the toggle switch lookup; its Fragment and host twins follow.
    public static final SwitchCompat findToggleSwitch(@NotNull Activity $this$findToggleSwitch) {
        CachedViewHost2 host = (CachedViewHost2) $this$findToggleSwitch;
        return host.findViewByIdCached(host, R.id.oooO0oOo, SwitchCompat.class);
    }

    private static final SwitchCompat findToggleSwitch(CachedViewHost2 $this$findToggleSwitch) {
        return $this$findToggleSwitch.findViewByIdCached($this$findToggleSwitch, R.id.oooO0oOo, SwitchCompat.class);
    }

    public static final SwitchCompat findToggleSwitch(@NotNull Fragment $this$findToggleSwitch) {
        CachedViewHost2 host = (CachedViewHost2) $this$findToggleSwitch;
        return host.findViewByIdCached(host, R.id.oooO0oOo, SwitchCompat.class);
    }

    // The alt switch overloads are spread out, Activity here and the Fragment and host forms
    // further down; all use one id.
    public static final SwitchCompat findAltSwitch(@NotNull Activity $this$findAltSwitch) {
        CachedViewHost2 host = (CachedViewHost2) $this$findAltSwitch;
        return host.findViewByIdCached(host, R.id.OOoOO0, SwitchCompat.class);
    }

    // The secondary switch id is not the alt switch id, even though both return SwitchCompat.
    private static final SwitchCompat findSecondarySwitch(CachedViewHost2 $this$findSecondarySwitch) {
        return $this$findSecondarySwitch.findViewByIdCached($this$findSecondarySwitch, R.id.Ooooo, SwitchCompat.class);
    }

    public static final SwitchCompat findSecondarySwitch(@NotNull Fragment $this$findSecondarySwitch) {
        CachedViewHost2 host = (CachedViewHost2) $this$findSecondarySwitch;
        return host.findViewByIdCached(host, R.id.Ooooo, SwitchCompat.class);
    }

    public static final SwitchCompat findSecondarySwitch(@NotNull Activity $this$findSecondarySwitch) {
        CachedViewHost2 host = (CachedViewHost2) $this$findSecondarySwitch;
        return host.findViewByIdCached(host, R.id.Ooooo, SwitchCompat.class);
    }

    public static final SwitchCompat findAltSwitch(@NotNull Fragment $this$findAltSwitch) {
        CachedViewHost2 host = (CachedViewHost2) $this$findAltSwitch;
        return host.findViewByIdCached(host, R.id.OOoOO0, SwitchCompat.class);
    }

    private static final SwitchCompat findAltSwitch(CachedViewHost2 $this$findAltSwitch) {
        return $this$findAltSwitch.findViewByIdCached($this$findAltSwitch, R.id.OOoOO0, SwitchCompat.class);
    }

    // Activity form; the Fragment and host forms just below use the same id.
    public static final SwitchCompat findCheckSwitch(@NotNull Activity $this$findCheckSwitch) {
        CachedViewHost2 host = (CachedViewHost2) $this$findCheckSwitch;
        return host.findViewByIdCached(host, R.id.j, SwitchCompat.class);
    }

    public static final SwitchCompat findCheckSwitch(@NotNull Fragment $this$findCheckSwitch) {
        CachedViewHost2 host = (CachedViewHost2) $this$findCheckSwitch;
        return host.findViewByIdCached(host, R.id.j, SwitchCompat.class);
    }

    private static final SwitchCompat findCheckSwitch(CachedViewHost2 $this$findCheckSwitch) {
        return $this$findCheckSwitch.findViewByIdCached($this$findCheckSwitch, R.id.j, SwitchCompat.class);
    }

    // The caption, description and count lookups at the end all return TextView with different
    // ids, so the class token alone does not tell them apart.
    public static final TextView findCaptionTextView(@NotNull Activity $this$findCaptionTextView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findCaptionTextView;
        return host.findViewByIdCached(host, R.id.c5, TextView.class);
    }

    public static final TextView findCaptionTextView(@NotNull Fragment $this$findCaptionTextView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findCaptionTextView;
        return host.findViewByIdCached(host, R.id.c5, TextView.class);
    }

    private static final TextView findCaptionTextView(CachedViewHost2 $this$findCaptionTextView) {
        return $this$findCaptionTextView.findViewByIdCached($this$findCaptionTextView, R.id.c5, TextView.class);
    }

    // Activity form of the description lookup; the Fragment and host forms follow in that order.
    public static final TextView findDescriptionTextView(@NotNull Activity $this$findDescriptionTextView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findDescriptionTextView;
        return host.findViewByIdCached(host, R.id.f5, TextView.class);
    }

    public static final TextView findDescriptionTextView(@NotNull Fragment $this$findDescriptionTextView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findDescriptionTextView;
        return host.findViewByIdCached(host, R.id.f5, TextView.class);
    }

    private static final TextView findDescriptionTextView(CachedViewHost2 $this$findDescriptionTextView) {
        return $this$findDescriptionTextView.findViewByIdCached($this$findDescriptionTextView, R.id.f5, TextView.class);
    }

    // Activity form of the count lookup; unlike the pairs above, its host form comes before the
    // Fragment form.
    public static final TextView findCountTextView(@NotNull Activity $this$findCountTextView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findCountTextView;
        return host.findViewByIdCached(host, R.id.B5, TextView.class);
    }

    private static final TextView findCountTextView(CachedViewHost2 $this$findCountTextView) {
        return $this$findCountTextView.findViewByIdCached($this$findCountTextView, R.id.B5, TextView.class);
    }

    // Fragment form of the count lookup, identical in id and class to the two above it.
    public static final TextView findCountTextView(@NotNull Fragment $this$findCountTextView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findCountTextView;
        return host.findViewByIdCached(host, R.id.B5, TextView.class);
    }
}
