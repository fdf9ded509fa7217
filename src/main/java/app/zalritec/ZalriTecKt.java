/*
 * Gives Activity and Fragment objects typed access to the views whose ids start with home_bg_,
 * such as a card, images, seek bars, a toolbar, bottom navigation and text views. Each public
 * getter hands its receiver to b_2.OooOOOo with the label "<this>", casts it to try_, and asks
 * findViewByIdCached for one fixed R.id together with the class that the getter returns. Each view
 * name comes in three overloads: Activity, Fragment, and a private try_ form that skips the b_2
 * call and the cast. Nothing is stored here, so the getters may be called in any order. A receiver
 * that is not a try_ fails the cast with ClassCastException after the b_2 call has run.
 */
package app.zalritec;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Line mapping from ActivityZalriTec.kt for debuggers. It lists getter bodies by line, so
 * reordering them can leave stepping and stack traces pointing at the wrong getter.
 */
@SourceDebugExtension("SMAP\nActivityZalriTec.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityZalriTec.kt\nkotlinx/android/synthetic/main/activity_home_bg_style/ActivityZalriTecKt\n*L\n1#1,99:1\n9#1:100\n9#1:101\n16#1:102\n16#1:103\n23#1:104\n23#1:105\n30#1:106\n30#1:107\n37#1:108\n37#1:109\n44#1:110\n44#1:111\n51#1:112\n51#1:113\n58#1:114\n58#1:115\n65#1:116\n65#1:117\n72#1:118\n72#1:119\n79#1:120\n79#1:121\n86#1:122\n86#1:123\n93#1:124\n93#1:125\n*S KotlinDebug\n*F\n+ 1 ActivityZalriTec.kt\nkotlinx/android/synthetic/main/activity_home_bg_style/ActivityZalriTecKt\n*L\n11#1:100\n13#1:101\n18#1:102\n20#1:103\n25#1:104\n27#1:105\n32#1:106\n34#1:107\n39#1:108\n41#1:109\n46#1:110\n48#1:111\n53#1:112\n55#1:113\n60#1:114\n62#1:115\n67#1:116\n69#1:117\n74#1:118\n76#1:119\n81#1:120\n83#1:121\n88#1:122\n90#1:123\n95#1:124\n97#1:125\n*E\n")
public final class ZalriTecKt {
    public static final CardView getCardView(@final_ Activity activity) {
        // Runs before the cast, so b_2.OooOOOo sees the receiver even when it then turns out not
        // to be a try_.
        b_2.OooOOOo(activity, "<this>");
        // The receiver serves both as the object called and as its first argument. CardView.class
        // matches the declared return type, so the result needs no cast.
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.home_bg_card, CardView.class);
    }

    /**
     * Chosen over the Activity form by the static argument type, so a Fragment reference always
     * comes here even if it is later cast.
     */
    public static final CardView getCardView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.home_bg_card, CardView.class);
    }

    /**
     * Already typed as try_, so this form has no cast that could throw and does not call
     * b_2.OooOOOo.
     */
    private static final CardView getCardView(try_ container) {
        return container.findViewByIdCached(container, R.id.home_bg_card, CardView.class);
    }

    /**
     * Reads home_bg_view, while app.daldario has a getBaseView with the same parameter types that
     * reads trans_styles_view. Static-importing both and calling getBaseView is ambiguous and does
     * not compile, so a caller must import the one for its own layout.
     */
    public static final View getBaseView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.home_bg_view, View.class);
    }

    public static final View getBaseView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.home_bg_view, View.class);
    }

    private static final View getBaseView(try_ container) {
        return container.findViewByIdCached(container, R.id.home_bg_view, View.class);
    }

    /**
     * Returns only the container view for home_bg_fragment_container; no fragment is looked up or
     * attached here.
     */
    public static final FragmentContainerView getFragmentContainer(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.home_bg_fragment_container, FragmentContainerView.class);
    }

    public static final FragmentContainerView getFragmentContainer(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.home_bg_fragment_container, FragmentContainerView.class);
    }

    private static final FragmentContainerView getFragmentContainer(try_ container) {
        return container.findViewByIdCached(container, R.id.home_bg_fragment_container, FragmentContainerView.class);
    }

    public static final LinearLayout getLinearLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.home_bg_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.home_bg_linear_layout, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout(try_ container) {
        return container.findViewByIdCached(container, R.id.home_bg_linear_layout, LinearLayout.class);
    }

    /**
     * First of two ImageView getters. Both return ImageView, so pointing one at the other's id
     * would compile and show images in the wrong place.
     */
    public static final ImageView getImageView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.home_bg_image, ImageView.class);
    }

    public static final ImageView getImageView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.home_bg_image, ImageView.class);
    }

    private static final ImageView getImageView(try_ container) {
        return container.findViewByIdCached(container, R.id.home_bg_image, ImageView.class);
    }

    public static final ImageView getSecondImageView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.home_bg_second_image, ImageView.class);
    }

    public static final ImageView getSecondImageView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.home_bg_second_image, ImageView.class);
    }

    private static final ImageView getSecondImageView(try_ container) {
        return container.findViewByIdCached(container, R.id.home_bg_second_image, ImageView.class);
    }

    /**
     * BottomNavigationView comes from the Material components library, the only class here from
     * that library.
     */
    public static final BottomNavigationView getBottomNavigation(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.home_bg_bottom_navigation, BottomNavigationView.class);
    }

    public static final BottomNavigationView getBottomNavigation(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.home_bg_bottom_navigation, BottomNavigationView.class);
    }

    private static final BottomNavigationView getBottomNavigation(try_ container) {
        return container.findViewByIdCached(container, R.id.home_bg_bottom_navigation, BottomNavigationView.class);
    }

    /**
     * The two SeekBar getters differ only in id, home_bg_seek_bar against home_bg_second_seek_bar.
     * A swapped id would still compile, so keep each name paired with its own id.
     */
    public static final SeekBar getSeekBar(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.home_bg_seek_bar, SeekBar.class);
    }

    public static final SeekBar getSeekBar(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.home_bg_seek_bar, SeekBar.class);
    }

    private static final SeekBar getSeekBar(try_ container) {
        return container.findViewByIdCached(container, R.id.home_bg_seek_bar, SeekBar.class);
    }

    public static final SeekBar getSecondSeekBar(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.home_bg_second_seek_bar, SeekBar.class);
    }

    public static final SeekBar getSecondSeekBar(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.home_bg_second_seek_bar, SeekBar.class);
    }

    private static final SeekBar getSecondSeekBar(try_ container) {
        return container.findViewByIdCached(container, R.id.home_bg_second_seek_bar, SeekBar.class);
    }

    /**
     * The class argument is the appcompat Toolbar from the imports, not android.widget.Toolbar, so
     * callers get the appcompat API.
     */
    public static final Toolbar getToolbar(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.home_bg_toolbar, Toolbar.class);
    }

    public static final Toolbar getToolbar(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.home_bg_toolbar, Toolbar.class);
    }

    private static final Toolbar getToolbar(try_ container) {
        return container.findViewByIdCached(container, R.id.home_bg_toolbar, Toolbar.class);
    }

    /**
     * The first, second and third text getters share names and parameter types with those in
     * app.daldario. The package a caller imports decides whether home_bg_ or trans_styles_ ids are
     * read.
     */
    public static final TextView getFirstTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.home_bg_first_text, TextView.class);
    }

    public static final TextView getFirstTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.home_bg_first_text, TextView.class);
    }

    private static final TextView getFirstTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.home_bg_first_text, TextView.class);
    }

    public static final TextView getSecondTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.home_bg_second_text, TextView.class);
    }

    public static final TextView getSecondTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.home_bg_second_text, TextView.class);
    }

    private static final TextView getSecondTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.home_bg_second_text, TextView.class);
    }

    /**
     * Last text getter in this class. A fourth text view, as in app.daldario, would need its own
     * home_bg_ id and all three overloads.
     */
    public static final TextView getThirdTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.home_bg_third_text, TextView.class);
    }

    public static final TextView getThirdTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.home_bg_third_text, TextView.class);
    }

    /**
     * Private try_ form of the third text lookup. Like the other private forms, it relies on the
     * caller to supply a try_ and does no b_2 call.
     */
    private static final TextView getThirdTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.home_bg_third_text, TextView.class);
    }
}
