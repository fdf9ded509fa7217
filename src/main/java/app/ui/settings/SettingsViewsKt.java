/*
 * Typed finders for the settings screen's views: layouts, buttons, text inputs, radio rows, a seek
 * bar, switches and sixteen numbered text view finders. Each method hands the given view to
 * b_2.OooOOOo labelled "<this>" and returns ViewFinder.find for one fixed id and class. No method
 * checks the result or keeps state, so a missing view reaches the caller as whatever
 * ViewFinder.find returns.
 */
package app.ui.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.RadioWithSubTitleView;

import fx.final_;

import g1.ViewFinder;

import o8.b_2;

public final class SettingsViewsKt {

  public static final LinearLayout findLinearLayout(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsLinearLayout, LinearLayout.class);
  }

  /**
   * Returns the app's AppButton widget rather than a platform Button, so callers can use its own
   * API without casting.
   */
  public static final AppButton findAppButton(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsAppButton, AppButton.class);
  }

  public static final AppButton findSecondAppButton(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsSecondAppButton, AppButton.class);
  }

  /**
   * The numbers on the LinearLayout finders follow the id suffixes: findLinearLayout maps to
   * settingsLinearLayout, and the 2, 3 and 4 versions map to the matching numbered ids.
   */
  public static final LinearLayout findLinearLayout2(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsLinearLayout2, LinearLayout.class);
  }

  /**
   * The three EditText finders differ only in id, so which field each one returns is fixed by the
   * layout, not by this code.
   */
  public static final EditText findEditText(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsEditText, EditText.class);
  }

  public static final EditText findEditText2(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsEditText2, EditText.class);
  }

  public static final EditText findEditText3(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsEditText3, EditText.class);
  }

  public static final LinearLayout findLinearLayout3(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsLinearLayout3, LinearLayout.class);
  }

  public static final LinearLayout findLinearLayout4(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsLinearLayout4, LinearLayout.class);
  }

  /**
   * Text view finders 1 to 16 map to settingsTextViewN ids, except the sixth, which is described
   * at findTextView6.
   */
  public static final TextView findTextView1(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsTextView1, TextView.class);
  }

  /**
   * Uses settingsRelativeLayout, which is separate from readerRelativeLayout even though both
   * classes name their finder findRelativeLayout.
   */
  public static final RelativeLayout findRelativeLayout(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsRelativeLayout, RelativeLayout.class);
  }

  /**
   * Both radio finders return the app's RadioWithSubTitleView type, so any state lives on that
   * widget; this lookup only locates it.
   */
  public static final RadioWithSubTitleView findRadioWithSubTitleView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(
        view, R.id.settingsRadioWithSubTitleView, RadioWithSubTitleView.class);
  }

  /**
   * The SeekBar comes back typed, so callers can attach progress listeners straight away; no range
   * or progress is set here.
   */
  public static final SeekBar findSeekBar(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsSeekBar, SeekBar.class);
  }

  public static final RadioWithSubTitleView findRadioWithSubTitleView2(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(
        view, R.id.settingsRadioWithSubTitleView2, RadioWithSubTitleView.class);
  }

  /**
   * Both switch finders ask for androidx.appcompat SwitchCompat, not the platform Switch, at
   * settingsSwitchCompat and settingsSwitchCompat2.
   */
  public static final SwitchCompat findSwitchCompat(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsSwitchCompat, SwitchCompat.class);
  }

  public static final SwitchCompat findSwitchCompat2(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsSwitchCompat2, SwitchCompat.class);
  }

  public static final TextView findTextView2(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsTextView2, TextView.class);
  }

  public static final TextView findTextView3(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsTextView3, TextView.class);
  }

  public static final TextView findTextView4(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsTextView4, TextView.class);
  }

  public static final TextView findTextView5(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsTextView5, TextView.class);
  }

  /**
   * Unlike its neighbours, this looks up R.id.sharedTextView, the same id
   * ToolbarViewsKt.findTextView uses, so renaming or moving that id changes what both methods
   * return.
   */
  public static final TextView findTextView6(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.sharedTextView, TextView.class);
  }

  public static final TextView findTextView7(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsTextView7, TextView.class);
  }

  public static final TextView findTextView8(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsTextView8, TextView.class);
  }

  public static final TextView findTextView9(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsTextView9, TextView.class);
  }

  public static final TextView findTextView10(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsTextView10, TextView.class);
  }

  public static final TextView findTextView11(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsTextView11, TextView.class);
  }

  public static final TextView findTextView12(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsTextView12, TextView.class);
  }

  public static final TextView findTextView13(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsTextView13, TextView.class);
  }

  public static final TextView findTextView14(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsTextView14, TextView.class);
  }

  public static final TextView findTextView15(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsTextView15, TextView.class);
  }

  /**
   * This is the last numbered finder. Adding another needs a new settingsTextView id in R and a
   * new method here, since nothing derives ids from the number.
   */
  public static final TextView findTextView16(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.settingsTextView16, TextView.class);
  }
}
