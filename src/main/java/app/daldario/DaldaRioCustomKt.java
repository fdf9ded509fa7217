/*
 * Gives Activity and Fragment objects typed access to the views whose ids start with
 * trans_styles_. Each public getter passes its receiver to b_2.OooOOOo with the label "<this>",
 * casts it to try_, and calls findViewByIdCached with one fixed R.id and the expected view class.
 * Every view name has three overloads: one for Activity, one for Fragment, and a private one that
 * takes a try_ directly and skips both the b_2 call and the cast. The getters keep no state of
 * their own and can be called in any order. A receiver that does not implement try_ passes the b_2
 * call and then fails the cast with ClassCastException.
 */
package app.daldario;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Holds a line mapping from ActivityDaldaRioCustom.kt for debuggers and stack traces. It refers to
 * the getter bodies by line, so moving or adding getters can leave stepping pointed at the wrong
 * code.
 */
@SourceDebugExtension("SMAP\nActivityDaldaRioCustom.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityDaldaRioCustom.kt\nkotlinx/android/synthetic/main/activity_trans_styles_custom/ActivityDaldaRioCustomKt\n*L\n1#1,92:1\n9#1:93\n9#1:94\n16#1:95\n16#1:96\n23#1:97\n23#1:98\n30#1:99\n30#1:100\n37#1:101\n37#1:102\n44#1:103\n44#1:104\n51#1:105\n51#1:106\n58#1:107\n58#1:108\n65#1:109\n65#1:110\n72#1:111\n72#1:112\n79#1:113\n79#1:114\n86#1:115\n86#1:116\n*S KotlinDebug\n*F\n+ 1 ActivityDaldaRioCustom.kt\nkotlinx/android/synthetic/main/activity_trans_styles_custom/ActivityDaldaRioCustomKt\n*L\n11#1:93\n13#1:94\n18#1:95\n20#1:96\n25#1:97\n27#1:98\n32#1:99\n34#1:100\n39#1:101\n41#1:102\n46#1:103\n48#1:104\n53#1:105\n55#1:106\n60#1:107\n62#1:108\n67#1:109\n69#1:110\n74#1:111\n76#1:112\n81#1:113\n83#1:114\n88#1:115\n90#1:116\n*E\n")
public final class DaldaRioCustomKt {
    public static final AppButton getAppButton(@final_ Activity activity) {
        // The receiver reaches b_2.OooOOOo before the cast on the next line, so this call still
        // runs when the cast then fails.
        b_2.OooOOOo(activity, "<this>");
        // The same object is both the target and the first argument of findViewByIdCached. The
        // AppButton.class argument matches the declared return type, so no cast is written on the
        // result.
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.trans_styles_button, AppButton.class);
    }

    /**
     * Fragment twin of the lookup above with the same id. Java picks the overload from the static
     * type of the argument, so a value typed as Fragment lands here.
     */
    public static final AppButton getAppButton(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.trans_styles_button, AppButton.class);
    }

    /**
     * Takes an object already typed as try_, so there is no cast that could throw and no b_2 call
     * before the lookup.
     */
    private static final AppButton getAppButton(try_ container) {
        return container.findViewByIdCached(container, R.id.trans_styles_button, AppButton.class);
    }

    /**
     * Reads trans_styles_second_button. Both button getters return AppButton, so swapping the two
     * ids would still compile and silently hand callers the other button.
     */
    public static final AppButton getSecondAppButton(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.trans_styles_second_button, AppButton.class);
    }

    public static final AppButton getSecondAppButton(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.trans_styles_second_button, AppButton.class);
    }

    private static final AppButton getSecondAppButton(try_ container) {
        return container.findViewByIdCached(container, R.id.trans_styles_second_button, AppButton.class);
    }

    /**
     * First of three EditText getters. The Second and Third variants below differ only in the id,
     * so each id must stay paired with its own name.
     */
    public static final EditText getEditText(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.trans_styles_edit_text, EditText.class);
    }

    public static final EditText getEditText(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.trans_styles_edit_text, EditText.class);
    }

    private static final EditText getEditText(try_ container) {
        return container.findViewByIdCached(container, R.id.trans_styles_edit_text, EditText.class);
    }

    public static final EditText getSecondEditText(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.trans_styles_second_edit_text, EditText.class);
    }

    public static final EditText getSecondEditText(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.trans_styles_second_edit_text, EditText.class);
    }

    private static final EditText getSecondEditText(try_ container) {
        return container.findViewByIdCached(container, R.id.trans_styles_second_edit_text, EditText.class);
    }

    /**
     * Reads trans_styles_third_edit_text. Since all three edit-text getters return EditText, a
     * wrong id here shows up only at run time, never at compile time.
     */
    public static final EditText getThirdEditText(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.trans_styles_third_edit_text, EditText.class);
    }

    public static final EditText getThirdEditText(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.trans_styles_third_edit_text, EditText.class);
    }

    private static final EditText getThirdEditText(try_ container) {
        return container.findViewByIdCached(container, R.id.trans_styles_third_edit_text, EditText.class);
    }

    /**
     * Returns the view for trans_styles_recycler as it stands; nothing such as an adapter or
     * layout manager is set on it here.
     */
    public static final RecyclerView getRecyclerView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.trans_styles_recycler, RecyclerView.class);
    }

    public static final RecyclerView getRecyclerView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.trans_styles_recycler, RecyclerView.class);
    }

    private static final RecyclerView getRecyclerView(try_ container) {
        return container.findViewByIdCached(container, R.id.trans_styles_recycler, RecyclerView.class);
    }

    /**
     * The class argument is the appcompat SwitchCompat from the imports, not the framework switch
     * widget, so callers get the appcompat API.
     */
    public static final SwitchCompat getSwitchCompat(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.trans_styles_switch, SwitchCompat.class);
    }

    public static final SwitchCompat getSwitchCompat(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.trans_styles_switch, SwitchCompat.class);
    }

    private static final SwitchCompat getSwitchCompat(try_ container) {
        return container.findViewByIdCached(container, R.id.trans_styles_switch, SwitchCompat.class);
    }

    /**
     * Same method name as the getter in app.zalritec but a different id. Imports must pick the
     * right package.
     */
    public static final View getBaseView(@final_ Activity activity) {
        // Unlike the other getters, this one asks only for View.class, so callers get no narrower
        // type and must cast themselves to use subclass methods.
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.trans_styles_view, View.class);
    }

    public static final View getBaseView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.trans_styles_view, View.class);
    }

    private static final View getBaseView(try_ container) {
        return container.findViewByIdCached(container, R.id.trans_styles_view, View.class);
    }

    /**
     * In this getter and the next, the Fragment overload is declared first. Declaration order has
     * no effect on which overload is called.
     */
    public static final TextView getFirstTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.trans_styles_first_text, TextView.class);
    }

    public static final TextView getFirstTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.trans_styles_first_text, TextView.class);
    }

    private static final TextView getFirstTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.trans_styles_first_text, TextView.class);
    }

    public static final TextView getSecondTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.trans_styles_second_text, TextView.class);
    }

    public static final TextView getSecondTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.trans_styles_second_text, TextView.class);
    }

    private static final TextView getSecondTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.trans_styles_second_text, TextView.class);
    }

    public static final TextView getThirdTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.trans_styles_third_text, TextView.class);
    }

    public static final TextView getThirdTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.trans_styles_third_text, TextView.class);
    }

    private static final TextView getThirdTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.trans_styles_third_text, TextView.class);
    }

    /**
     * The ordinal in each text getter's name follows its id. A new text view therefore needs both
     * a new trans_styles_ id and three new overloads in the same pattern.
     */
    public static final TextView getFourthTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.trans_styles_fourth_text, TextView.class);
    }

    public static final TextView getFourthTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.trans_styles_fourth_text, TextView.class);
    }

    private static final TextView getFourthTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.trans_styles_fourth_text, TextView.class);
    }
}
