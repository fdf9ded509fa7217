/*
 * Resolves the views of the translation browser layout, typed to their widget classes, from an
 * Activity or a Fragment that also is a try_. Each public getter checks its receiver with
 * b_2.OooOOOo, casts it to try_, then calls findViewByIdCached with the host as receiver and first
 * argument, an R.id beginning translation_browser_, and the class the caller receives. Each view
 * has an Activity getter, a Fragment getter and a private getter that takes a try_ and does only
 * the lookup. Numbered getters follow their ids, so getImageButton5 reads
 * translation_browser_image_button_5. The class holds no fields.
 */
package view.fragmenttranslationbrowser;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.dsbridge.trans.DralaLorView;
import com.altatro.dict.ui.widget.SearchEditText;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Kotlin source-map text for FragmentTranslationBrowser.kt, read by debuggers and stack-trace
 * tools to map these methods back to Kotlin lines; it changes no behaviour.
 */
@SourceDebugExtension("SMAP\nFragmentTranslationBrowser.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentTranslationBrowser.kt\nkotlinx/android/synthetic/main/fragment_translation_browser/FragmentTranslationBrowserKt\n*L\n1#1,134:1\n9#1:135\n9#1:136\n16#1:137\n16#1:138\n23#1:139\n23#1:140\n30#1:141\n30#1:142\n37#1:143\n37#1:144\n44#1:145\n44#1:146\n51#1:147\n51#1:148\n58#1:149\n58#1:150\n65#1:151\n65#1:152\n72#1:153\n72#1:154\n79#1:155\n79#1:156\n86#1:157\n86#1:158\n93#1:159\n93#1:160\n100#1:161\n100#1:162\n107#1:163\n107#1:164\n114#1:165\n114#1:166\n121#1:167\n121#1:168\n128#1:169\n128#1:170\n*S KotlinDebug\n*F\n+ 1 FragmentTranslationBrowser.kt\nkotlinx/android/synthetic/main/fragment_translation_browser/FragmentTranslationBrowserKt\n*L\n11#1:135\n13#1:136\n18#1:137\n20#1:138\n25#1:139\n27#1:140\n32#1:141\n34#1:142\n39#1:143\n41#1:144\n46#1:145\n48#1:146\n53#1:147\n55#1:148\n60#1:149\n62#1:150\n67#1:151\n69#1:152\n74#1:153\n76#1:154\n81#1:155\n83#1:156\n88#1:157\n90#1:158\n95#1:159\n97#1:160\n102#1:161\n104#1:162\n109#1:163\n111#1:164\n116#1:165\n118#1:166\n123#1:167\n125#1:168\n130#1:169\n132#1:170\n*E\n")
public final class FragmentTranslationBrowserKt {
    /**
     * Java picks between the Fragment and Activity forms by the argument's static type; Fragment
     * and Activity are unrelated classes, so one argument never matches both.
     */
    public static final TextView getTextView1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        // A fragment that is not a try_ throws ClassCastException here; the fragment itself must
        // implement it, and its host activity is not consulted.
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_text_view_1, TextView.class);
    }

    /**
     * Without the check first, a null activity would pass the cast, since casting null never
     * throws, and would fail only when findViewByIdCached is called on it.
     */
    public static final TextView getTextView1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_text_view_1, TextView.class);
    }

    /**
     * Private form for a caller that already holds a try_: it does the lookup only, with no check
     * and no cast.
     */
    private static final TextView getTextView1(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_text_view_1, TextView.class);
    }

    /**
     * getTextView2 mirrors getTextView1 with the _2 id; both return plain TextView, so only the id
     * tells them apart and a mix-up compiles without error.
     */
    public static final TextView getTextView2(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_text_view_2, TextView.class);
    }

    private static final TextView getTextView2(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_text_view_2, TextView.class);
    }

    public static final TextView getTextView2(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_text_view_2, TextView.class);
    }

    /**
     * Image views 1 and 2 are requested as ImageView, while the numbered buttons further down are
     * requested as ImageButton, a subclass of ImageView, so those getters return the narrower
     * type.
     */
    public static final ImageView getImageView1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_view_1, ImageView.class);
    }

    /**
     * Private ImageView lookup for id _1; a caller holding a try_ skips the receiver check
     * entirely.
     */
    private static final ImageView getImageView1(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_view_1, ImageView.class);
    }

    public static final ImageView getImageView1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_view_1, ImageView.class);
    }

    public static final ImageView getImageView2(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        // If the widget under translation_browser_image_view_2 changes to an unrelated type, this
        // class argument and the declared return type must change together.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_view_2, ImageView.class);
    }

    private static final ImageView getImageView2(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_view_2, ImageView.class);
    }

    public static final ImageView getImageView2(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_view_2, ImageView.class);
    }

    /**
     * getFrameLayout and getProgressBar also exist, with other ids, in DialogWriterResultKt and
     * FragmentAiArticleKt; callers choose the layout by the class they call, so static imports of
     * both would clash on the name.
     */
    public static final FrameLayout getFrameLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        // Requests translation_browser_frame_layout as FrameLayout; the Fragment form below
        // resolves the same id against the fragment instead.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_frame_layout, FrameLayout.class);
    }

    private static final FrameLayout getFrameLayout(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_frame_layout, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_frame_layout, FrameLayout.class);
    }

    /**
     * The ProgressBar is typed as the platform class; this getter only finds it and leaves its
     * visibility unchanged.
     */
    public static final ProgressBar getProgressBar(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_progress_bar, ProgressBar.class);
    }

    private static final ProgressBar getProgressBar(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_progress_bar, ProgressBar.class);
    }

    /**
     * Fragment form of the progress bar getter, resolved through the fragment's own try_ rather
     * than its activity.
     */
    public static final ProgressBar getProgressBar(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_progress_bar, ProgressBar.class);
    }

    /**
     * Eight image buttons follow, with getters numbered 1 to 8 matching ids
     * translation_browser_image_button_1 to _8; nothing takes the number as a parameter, so a
     * ninth button needs a new set of three getters.
     */
    public static final ImageButton getImageButton1(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_1, ImageButton.class);
    }

    /**
     * Like every private overload, it calls findViewByIdCached on the given try_ directly, so a
     * null argument fails at that call.
     */
    private static final ImageButton getImageButton1(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_1, ImageButton.class);
    }

    public static final ImageButton getImageButton1(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_1, ImageButton.class);
    }

    public static final ImageButton getImageButton2(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_2, ImageButton.class);
    }

    private static final ImageButton getImageButton2(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_2, ImageButton.class);
    }

    public static final ImageButton getImageButton2(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_2, ImageButton.class);
    }

    /**
     * The number in the method name must match the id suffix, since nothing checks that pairing.
     */
    public static final ImageButton getImageButton3(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_3, ImageButton.class);
    }

    private static final ImageButton getImageButton3(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_3, ImageButton.class);
    }

    public static final ImageButton getImageButton3(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_3, ImageButton.class);
    }

    public static final ImageButton getImageButton4(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_4, ImageButton.class);
    }

    private static final ImageButton getImageButton4(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_4, ImageButton.class);
    }

    public static final ImageButton getImageButton4(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_4, ImageButton.class);
    }

    /**
     * Every public getter repeats the check, cast and lookup inline, so any change to how views
     * are found has to be made in each one.
     */
    public static final ImageButton getImageButton5(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_5, ImageButton.class);
    }

    private static final ImageButton getImageButton5(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_5, ImageButton.class);
    }

    public static final ImageButton getImageButton5(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_5, ImageButton.class);
    }

    public static final ImageButton getImageButton6(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_6, ImageButton.class);
    }

    private static final ImageButton getImageButton6(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_6, ImageButton.class);
    }

    public static final ImageButton getImageButton6(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_6, ImageButton.class);
    }

    /**
     * An ImageButton getter called on an Activity that is not a try_ throws ClassCastException
     * before the id is looked up.
     */
    public static final ImageButton getImageButton7(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_7, ImageButton.class);
    }

    private static final ImageButton getImageButton7(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_7, ImageButton.class);
    }

    public static final ImageButton getImageButton7(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_7, ImageButton.class);
    }

    /**
     * Button 8 closes the numbered run; its three forms share translation_browser_image_button_8.
     */
    public static final ImageButton getImageButton8(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_8, ImageButton.class);
    }

    private static final ImageButton getImageButton8(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_8, ImageButton.class);
    }

    public static final ImageButton getImageButton8(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_image_button_8, ImageButton.class);
    }

    /**
     * CardView comes from androidx.cardview, not the platform widget set, so the lookup class is
     * that library's CardView.
     */
    public static final CardView getCardView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_card_view, CardView.class);
    }

    private static final CardView getCardView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_card_view, CardView.class);
    }

    public static final CardView getCardView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_card_view, CardView.class);
    }

    /**
     * SearchEditText is the app's own edit field class; passing it as the class argument gives
     * callers that type without a cast.
     */
    public static final SearchEditText getSearchEditText(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_search_edit_text, SearchEditText.class);
    }

    public static final SearchEditText getSearchEditText(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_search_edit_text, SearchEditText.class);
    }

    private static final SearchEditText getSearchEditText(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_search_edit_text, SearchEditText.class);
    }

    /**
     * The LinearLayout getter resolves translation_browser_linear_layout; a null activity stops at
     * the check, and an activity that is not a try_ stops at the cast.
     */
    public static final LinearLayout getLinearLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_linear_layout, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_linear_layout, LinearLayout.class);
    }

    /**
     * Fragment form for the linear layout, resolved through the fragment's own try_.
     */
    public static final LinearLayout getLinearLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_linear_layout, LinearLayout.class);
    }

    /**
     * The web view is typed as DralaLorView. The class argument must match the inflated view's
     * type under this id.
     */
    public static final DralaLorView getDralaLorView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_web_view, DralaLorView.class);
    }

    /**
     * The id name ends in web_view while the requested class is DralaLorView, so renaming either
     * the class or the id must be mirrored in all three forms.
     */
    private static final DralaLorView getDralaLorView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_web_view, DralaLorView.class);
    }

    /**
     * Fragment form for the same id; as in the Activity form, the fragment must itself be a try_.
     */
    public static final DralaLorView getDralaLorView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_browser_web_view, DralaLorView.class);
    }
}
