/*
 * Static lookups for the widgets of one options layout. Each method passes its View with the label
 * "<this>" to b_2.OooOOOo, then returns what ViewFinder.find yields for one fixed R.id, typed as
 * the given widget class. The ordinal in each name counts methods of the same widget type in
 * declaration order, top to bottom. It says nothing about where the element sits on screen or in
 * the view tree. No state is shared, so calls can come in any order and any number of times.
 */
package options;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EuSpinner;

import fx.final_;

import viewfinder.ViewFinder;

import o8.b_2;

public final class OptionViewsKt {
    public static final TextView findFirstTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oOo000, TextView.class);
    }

    /**
     * Requests the base View class, so the result exposes no widget-specific methods and callers
     * must cast if they need them.
     */
    public static final View findFirstView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o00Oo0O0, View.class);
    }

    public static final CheckBox findFirstCheckBox(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oOOooo0, CheckBox.class);
    }

    /**
     * The ten LinearLayout helpers return the same type, so the resource id is the only thing
     * telling them apart; changing one id silently returns a different layout.
     */
    public static final LinearLayout findFirstLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oOOooo0o, LinearLayout.class);
    }

    public static final LinearLayout findSecondLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oOOooo, LinearLayout.class);
    }

    public static final LinearLayout findThirdLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oOOoooo, LinearLayout.class);
    }

    public static final RadioGroup findRadioGroup(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oOOoooOO, RadioGroup.class);
    }

    /**
     * EuSpinner is an app widget class rather than a framework one, so the layout element under
     * R.id.oOOooooO has to be declared as that class for the requested type to fit.
     */
    public static final EuSpinner findEuSpinner(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oOOooooO, EuSpinner.class);
    }

    public static final LinearLayout findFourthLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oOo0000, LinearLayout.class);
    }

    public static final LinearLayout findFifthLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oOo000O, LinearLayout.class);
    }

    public static final CheckBox findSecondCheckBox(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oOo000o, CheckBox.class);
    }

    public static final LinearLayout findSixthLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oOo00O0, LinearLayout.class);
    }

    /**
     * R.id.ooOO0O00 here and R.id.ooOO0O0 in findSecondRadioButton differ only by a trailing zero;
     * they are separate resources, so swapping them returns the other button.
     */
    public static final RadioButton findFirstRadioButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.ooOO0O00, RadioButton.class);
    }

    public static final LinearLayout findSeventhLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oo00OOO0, LinearLayout.class);
    }

    public static final RadioButton findSecondRadioButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.ooOO0O0, RadioButton.class);
    }

    public static final LinearLayout findEighthLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.ooOO0Oo, LinearLayout.class);
    }

    /**
     * R.id.O000O0 here and R.id.O000O00 in findTenthLinearLayout differ by one character yet name
     * different elements of different types.
     */
    public static final CheckBox findThirdCheckBox(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.O000O0, CheckBox.class);
    }

    public static final LinearLayout findNinthLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.ooOO0o0O, LinearLayout.class);
    }

    public static final LinearLayout findTenthLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.O000O00, LinearLayout.class);
    }
}
