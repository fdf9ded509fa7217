/*
 * Gives typed access to the views of one screen layout by resource id, so a caller holding an
 * Activity or a Fragment gets an AppButton, EditText, LinearLayout, RelativeLayout, SeekBar,
 * RadioWithSubTitleView, SwitchCompat or TextView without casting. Every public accessor passes
 * its receiver to b_2.OooOOOo with the label "<this>" and casts the receiver to try_. It then asks
 * that same try_ object for the view through findViewByIdCached, handing over itself, an R.id
 * constant and the expected class. The class keeps no state, and each of its 32 ids has an
 * Activity, a Fragment and a private try_ overload.
 */
package synthetic;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.RadioWithSubTitleView;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * View accessors for the translation engine detail layout. Each lookup goes through the
 * host's view cache; Activity and Fragment hosts are expected to implement the cache interface.
 */
@SourceDebugExtension("SMAP\nFragmentDictTranslationEngineDetail.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentDictTranslationEngineDetail.kt\nkotlinx/android/synthetic/main/fragment_dict_translation_engine_detail/FragmentDictTranslationEngineDetailKt\n*L\n1#1,225:1\n9#1:226\n9#1:227\n16#1:228\n16#1:229\n23#1:230\n23#1:231\n30#1:232\n30#1:233\n37#1:234\n37#1:235\n44#1:236\n44#1:237\n51#1:238\n51#1:239\n58#1:240\n58#1:241\n65#1:242\n65#1:243\n72#1:244\n72#1:245\n79#1:246\n79#1:247\n86#1:248\n86#1:249\n93#1:250\n93#1:251\n100#1:252\n100#1:253\n107#1:254\n107#1:255\n114#1:256\n114#1:257\n121#1:258\n121#1:259\n128#1:260\n128#1:261\n135#1:262\n135#1:263\n142#1:264\n142#1:265\n149#1:266\n149#1:267\n156#1:268\n156#1:269\n163#1:270\n163#1:271\n170#1:272\n170#1:273\n177#1:274\n177#1:275\n184#1:276\n184#1:277\n191#1:278\n191#1:279\n198#1:280\n198#1:281\n205#1:282\n205#1:283\n212#1:284\n212#1:285\n219#1:286\n219#1:287\n*S KotlinDebug\n*F\n+ 1 FragmentDictTranslationEngineDetail.kt\nkotlinx/android/synthetic/main/fragment_dict_translation_engine_detail/FragmentDictTranslationEngineDetailKt\n*L\n11#1:226\n13#1:227\n18#1:228\n20#1:229\n25#1:230\n27#1:231\n32#1:232\n34#1:233\n39#1:234\n41#1:235\n46#1:236\n48#1:237\n53#1:238\n55#1:239\n60#1:240\n62#1:241\n67#1:242\n69#1:243\n74#1:244\n76#1:245\n81#1:246\n83#1:247\n88#1:248\n90#1:249\n95#1:250\n97#1:251\n102#1:252\n104#1:253\n109#1:254\n111#1:255\n116#1:256\n118#1:257\n123#1:258\n125#1:259\n130#1:260\n132#1:261\n137#1:262\n139#1:263\n144#1:264\n146#1:265\n151#1:266\n153#1:267\n158#1:268\n160#1:269\n165#1:270\n167#1:271\n172#1:272\n174#1:273\n179#1:274\n181#1:275\n186#1:276\n188#1:277\n193#1:278\n195#1:279\n200#1:280\n202#1:281\n207#1:282\n209#1:283\n214#1:284\n216#1:285\n221#1:286\n223#1:287\n*E\n")
public final class FragmentDictTranslationEngineDetailKt {
    // This overload for linear_layout_a starts from a host already typed as try_, so it skips the
    // receiver call and the cast that the public overloads make. Being private, it can be reached
    // only from inside this class.
    private static final LinearLayout findLinearLayoutA(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout_a, LinearLayout.class);
    }

    // Activity entry for app_button_a. The R.id constant, the class argument and the declared
    // return type must change together, because the lookup is told which class to produce while
    // the method promises an AppButton.
    public static final AppButton findAppButtonA(@final_ Activity activity) {
        // The receiver call comes before the cast, so whatever it does with the activity happens
        // before any lookup is attempted.
        b_2.OooOOOo(activity, "<this>");
        // The cast compiles for any Activity but throws ClassCastException at run time if the
        // activity's class does not implement try_, and then no lookup happens.
        try_ cachedViewHost2 = (try_) activity;
        // The host is both the object called and the first argument, so the lookup works against
        // the same host that was passed in.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.app_button_a, AppButton.class);
    }

    // Fragment entry for the same id. Activity and Fragment are unrelated types, so the compiler
    // picks this overload or the Activity one from the argument's static type alone.
    public static final AppButton findAppButtonA(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        // A Fragment that does not implement try_ fails here with ClassCastException, just as the
        // Activity path does.
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.app_button_a, AppButton.class);
    }

    // Private form of the app_button_a lookup, with the same id and class as the two public
    // overloads above.
    private static final AppButton findAppButtonA(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.app_button_a, AppButton.class);
    }

    // Same steps as findAppButtonA but keyed by app_button_b. The two buttons are told apart only
    // by the id constant, so swapping the constants would silently swap the buttons.
    public static final AppButton findAppButtonB(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.app_button_b, AppButton.class);
    }

    // Overloads of one id are not grouped together: here the private app_button_b form sits
    // between its Activity and Fragment forms.
    private static final AppButton findAppButtonB(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.app_button_b, AppButton.class);
    }

    public static final AppButton findAppButtonB(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.app_button_b, AppButton.class);
    }

    // Public Activity entry for linear_layout_a, whose private form opens the class.
    public static final LinearLayout findLinearLayoutA(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout_a, LinearLayout.class);
    }

    // Fragment entry for linear_layout_a; it returns the same LinearLayout type as the Activity
    // version.
    public static final LinearLayout findLinearLayoutA(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout_a, LinearLayout.class);
    }

    // The edit_text_a, edit_text_b and edit_text_c groups all return EditText and differ only in
    // the id given to the cache.
    public static final EditText findEditTextA(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.edit_text_a, EditText.class);
    }

    public static final EditText findEditTextA(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.edit_text_a, EditText.class);
    }

    // Private edit_text_a form, usable only by code inside this class that already holds a try_
    // host.
    private static final EditText findEditTextA(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.edit_text_a, EditText.class);
    }

    // For edit_text_b the Fragment overload comes first, and the Activity and private forms
    // follow.
    public static final EditText findEditTextB(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.edit_text_b, EditText.class);
    }

    // Activity form of edit_text_b, with the same id and class as the Fragment form, so both host
    // kinds reach the same view id.
    public static final EditText findEditTextB(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.edit_text_b, EditText.class);
    }

    private static final EditText findEditTextB(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.edit_text_b, EditText.class);
    }

    // Activity form for edit_text_c.
    public static final EditText findEditTextC(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.edit_text_c, EditText.class);
    }

    // Private edit_text_c form, placed between its two public forms.
    private static final EditText findEditTextC(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.edit_text_c, EditText.class);
    }

    // Fragment form for edit_text_c, closing the EditText accessors.
    public static final EditText findEditTextC(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.edit_text_c, EditText.class);
    }

    // Activity form for linear_layout_b. The layouts keyed by linear_layout_a through
    // linear_layout_d share one return type, so only the id decides which container a caller gets.
    public static final LinearLayout findLinearLayoutB(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout_b, LinearLayout.class);
    }

    // Private linear_layout_c form, placed before the private linear_layout_b one.
    private static final LinearLayout findLinearLayoutC(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout_c, LinearLayout.class);
    }

    // Private linear_layout_b form.
    private static final LinearLayout findLinearLayoutB(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout_b, LinearLayout.class);
    }

    // Fragment form for linear_layout_b.
    public static final LinearLayout findLinearLayoutB(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout_b, LinearLayout.class);
    }

    // Activity form for linear_layout_c.
    public static final LinearLayout findLinearLayoutC(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout_c, LinearLayout.class);
    }

    // Fragment form for linear_layout_c.
    public static final LinearLayout findLinearLayoutC(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout_c, LinearLayout.class);
    }

    // Fragment form for linear_layout_d, the last LinearLayout id in this class.
    public static final LinearLayout findLinearLayoutD(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout_d, LinearLayout.class);
    }

    // Activity form for linear_layout_d.
    public static final LinearLayout findLinearLayoutD(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout_d, LinearLayout.class);
    }

    // Private linear_layout_d form.
    private static final LinearLayout findLinearLayoutD(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout_d, LinearLayout.class);
    }

    // First of the TextView accessors. The sixteen ids text_view_a through text_view_p each get
    // three overloads that all return TextView, so a wrong id here still compiles and yields a
    // different label.
    public static final TextView findTextViewA(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_a, TextView.class);
    }

    // Activity form for text_view_a.
    public static final TextView findTextViewA(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_a, TextView.class);
    }

    // Private text_view_a form.
    private static final TextView findTextViewA(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_a, TextView.class);
    }

    // The only RelativeLayout id in this class. Its Fragment and private forms appear further
    // down, after the SeekBar and radio accessors.
    public static final RelativeLayout findRelativeLayoutA(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.relative_layout_a, RelativeLayout.class);
    }

    // Private SeekBar form, placed ahead of its public forms. Code outside the class goes through
    // the Activity or Fragment overloads.
    private static final SeekBar findSeekBarA(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.seek_bar_a, SeekBar.class);
    }

    // RadioWithSubTitleView comes from the app's own ui.widget package. The class handed to the
    // lookup is that widget class, not a platform base type.
    public static final RadioWithSubTitleView findRadioA(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.radio_a, RadioWithSubTitleView.class);
    }

    // Fragment form for relative_layout_a, matching the Activity form in id and class.
    public static final RelativeLayout findRelativeLayoutA(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.relative_layout_a, RelativeLayout.class);
    }

    // Private relative_layout_a form.
    private static final RelativeLayout findRelativeLayoutA(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.relative_layout_a, RelativeLayout.class);
    }

    // Activity form for radio_a.
    public static final RadioWithSubTitleView findRadioA(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.radio_a, RadioWithSubTitleView.class);
    }

    // Private radio_a form.
    private static final RadioWithSubTitleView findRadioA(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.radio_a, RadioWithSubTitleView.class);
    }

    // Activity form for radio_b. It differs from the radio_a accessors only in the id constant.
    public static final RadioWithSubTitleView findRadioB(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.radio_b, RadioWithSubTitleView.class);
    }

    // Private radio_b form.
    private static final RadioWithSubTitleView findRadioB(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.radio_b, RadioWithSubTitleView.class);
    }

    // Fragment form for radio_b.
    public static final RadioWithSubTitleView findRadioB(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.radio_b, RadioWithSubTitleView.class);
    }

    // Activity form for seek_bar_a.
    public static final SeekBar findSeekBarA(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.seek_bar_a, SeekBar.class);
    }

    // Fragment form for seek_bar_a.
    public static final SeekBar findSeekBarA(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.seek_bar_a, SeekBar.class);
    }

    // SwitchCompat is the AndroidX appcompat switch. This Activity form for switch_a asks the
    // cache for that exact class.
    public static final SwitchCompat findSwitchA(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.switch_a, SwitchCompat.class);
    }

    // Fragment form for switch_b, which precedes its Activity form.
    public static final SwitchCompat findSwitchB(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.switch_b, SwitchCompat.class);
    }

    // Activity form for switch_b.
    public static final SwitchCompat findSwitchB(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.switch_b, SwitchCompat.class);
    }

    // Private switch_b form. The private switch_a form is placed much later, among the TextView
    // accessors.
    private static final SwitchCompat findSwitchB(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.switch_b, SwitchCompat.class);
    }

    // Fragment form for switch_a.
    public static final SwitchCompat findSwitchA(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.switch_a, SwitchCompat.class);
    }

    // Activity form for text_view_b.
    public static final TextView findTextViewB(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_b, TextView.class);
    }

    // Fragment form for text_view_b.
    public static final TextView findTextViewB(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_b, TextView.class);
    }

    private static final TextView findTextViewB(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_b, TextView.class);
    }

    // Activity form for text_view_c.
    public static final TextView findTextViewC(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_c, TextView.class);
    }

    public static final TextView findTextViewC(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_c, TextView.class);
    }

    private static final TextView findTextViewC(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_c, TextView.class);
    }

    // Activity form for text_view_d.
    public static final TextView findTextViewD(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_d, TextView.class);
    }

    public static final TextView findTextViewD(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_d, TextView.class);
    }

    private static final TextView findTextViewD(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_d, TextView.class);
    }

    // Activity form for text_view_e; its private and Fragment forms follow in that order.
    public static final TextView findTextViewE(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_e, TextView.class);
    }

    private static final TextView findTextViewE(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_e, TextView.class);
    }

    public static final TextView findTextViewE(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_e, TextView.class);
    }

    // Activity form for text_view_f. Its private form is placed much further down, after
    // text_view_o.
    public static final TextView findTextViewF(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_f, TextView.class);
    }

    public static final TextView findTextViewF(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_f, TextView.class);
    }

    // Activity form for text_view_g. Its private and Fragment forms come after the text_view_h
    // group.
    public static final TextView findTextViewG(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_g, TextView.class);
    }

    // Activity form for text_view_h.
    public static final TextView findTextViewH(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_h, TextView.class);
    }

    public static final TextView findTextViewH(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_h, TextView.class);
    }

    private static final TextView findTextViewH(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_h, TextView.class);
    }

    // Private text_view_g form.
    private static final TextView findTextViewG(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_g, TextView.class);
    }

    public static final TextView findTextViewG(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_g, TextView.class);
    }

    // Activity form for text_view_i.
    public static final TextView findTextViewI(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_i, TextView.class);
    }

    public static final TextView findTextViewI(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_i, TextView.class);
    }

    private static final TextView findTextViewI(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_i, TextView.class);
    }

    // Fragment form for text_view_j.
    public static final TextView findTextViewJ(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_j, TextView.class);
    }

    private static final TextView findTextViewJ(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_j, TextView.class);
    }

    public static final TextView findTextViewJ(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_j, TextView.class);
    }

    // Private text_view_k form. The public text_view_k forms appear later, one of them near the
    // end of the class.
    private static final TextView findTextViewK(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_k, TextView.class);
    }

    // Private switch_a form. It uses the same id and SwitchCompat class as the public switch_a
    // overloads earlier in the class.
    private static final SwitchCompat findSwitchA(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.switch_a, SwitchCompat.class);
    }

    // Fragment form for text_view_l. Its Activity form is the last method in the class.
    public static final TextView findTextViewL(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_l, TextView.class);
    }

    private static final TextView findTextViewL(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_l, TextView.class);
    }

    // Activity form for text_view_m.
    public static final TextView findTextViewM(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_m, TextView.class);
    }

    public static final TextView findTextViewM(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_m, TextView.class);
    }

    // Private text_view_n form.
    private static final TextView findTextViewN(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_n, TextView.class);
    }

    public static final TextView findTextViewN(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_n, TextView.class);
    }

    // Private text_view_m form.
    private static final TextView findTextViewM(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_m, TextView.class);
    }

    // Fragment form for text_view_k.
    public static final TextView findTextViewK(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_k, TextView.class);
    }

    // Private text_view_o form.
    private static final TextView findTextViewO(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_o, TextView.class);
    }

    public static final TextView findTextViewO(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_o, TextView.class);
    }

    public static final TextView findTextViewO(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_o, TextView.class);
    }

    // Private text_view_f form, far from its public forms.
    private static final TextView findTextViewF(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_f, TextView.class);
    }

    // Activity form for text_view_p, the last TextView id used here.
    public static final TextView findTextViewP(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_p, TextView.class);
    }

    public static final TextView findTextViewP(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_p, TextView.class);
    }

    // Private text_view_p form.
    private static final TextView findTextViewP(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_p, TextView.class);
    }

    // Activity form for text_view_n.
    public static final TextView findTextViewN(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_n, TextView.class);
    }

    // Activity form for text_view_k. It completes the three overloads for that id, like every
    // other id in the class.
    public static final TextView findTextViewK(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_k, TextView.class);
    }

    // Activity form for text_view_l. Like every public accessor, it calls b_2.OooOOOo, casts to
    // try_, and then looks up the view.
    public static final TextView findTextViewL(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.text_view_l, TextView.class);
    }
}
