/*
 * Gives Activity and Fragment callers typed access to twelve views of a widget layout: six
 * TextViews, two ImageViews, two LinearLayouts, a RelativeLayout container and one view typed only
 * as View. Each public method passes its receiver and the label "<this>" to b_2.OooOOOo, casts the
 * receiver to try_, and hands off to the private overload of the same name. That overload calls
 * findViewByIdCached on the host with one fixed R.id constant and the class that sets its return
 * type. The class holds no fields, so any state that lasts between calls belongs to the host.
 */
package widget.eldenor;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/* compiled from: WidgetEldenorLightMiui.kt */
@SourceDebugExtension("SMAP\nWidgetEldenorLightMiui.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetEldenorLightMiui.kt\nkotlinx/android/synthetic/main/widget_eldenor_light_miui/WidgetEldenorLightMiuiKt\n*L\n1#1,92:1\n9#1:93\n9#1:94\n16#1:95\n16#1:96\n23#1:97\n23#1:98\n30#1:99\n30#1:100\n37#1:101\n37#1:102\n44#1:103\n44#1:104\n51#1:105\n51#1:106\n58#1:107\n58#1:108\n65#1:109\n65#1:110\n72#1:111\n72#1:112\n79#1:113\n79#1:114\n86#1:115\n86#1:116\n*S KotlinDebug\n*F\n+ 1 WidgetEldenorLightMiui.kt\nkotlinx/android/synthetic/main/widget_eldenor_light_miui/WidgetEldenorLightMiuiKt\n*L\n11#1:93\n13#1:94\n18#1:95\n20#1:96\n25#1:97\n27#1:98\n32#1:99\n34#1:100\n39#1:101\n41#1:102\n46#1:103\n48#1:104\n53#1:105\n55#1:106\n60#1:107\n62#1:108\n67#1:109\n69#1:110\n74#1:111\n76#1:112\n81#1:113\n83#1:114\n88#1:115\n90#1:116\n*E\n")
public final class EldenorWidgetViewsKt {
    /**
     * Private finders take the try_ host directly and are called only from the public overloads in
     * this class. The host is passed both as receiver and as first argument, and TextView.class
     * types the result for R.id.widget_date_text.
     */
    private static final TextView findDateTextView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.widget_date_text, TextView.class);
    }

    /**
     * One of the two ImageView finders, with R.id.widget_avatar_image; findIconImageView is the
     * other one.
     */
    private static final ImageView findAvatarImageView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.widget_avatar_image, ImageView.class);
    }

    /**
     * The first and second LinearLayout finders differ only in their id: R.id.widget_first_layout
     * here and R.id.widget_second_layout in findSecondLinearLayout.
     */
    private static final LinearLayout findFirstLinearLayout(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.widget_first_layout, LinearLayout.class);
    }

    /**
     * Shares its name with the finder in ui.userlist but looks up R.id.widget_primary_text.
     * Static-importing both by name makes an unqualified call with an Activity or Fragment
     * ambiguous at compile time, so such calls must name the class.
     */
    private static final TextView findPrimaryTextView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.widget_primary_text, TextView.class);
    }

    /**
     * Typed as RelativeLayout, unlike the two LinearLayout finders; its id is
     * R.id.widget_container.
     */
    private static final RelativeLayout findRelativeLayoutContainer(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.widget_container, RelativeLayout.class);
    }

    private static final LinearLayout findSecondLinearLayout(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.widget_second_layout, LinearLayout.class);
    }

    /**
     * The sentence, source, subtitle and title finders all return TextView and vary only in their
     * R.id constant.
     */
    private static final TextView findSentenceTextView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.widget_sentence_text, TextView.class);
    }

    private static final TextView findSourceTextView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.widget_source_text, TextView.class);
    }

    private static final TextView findSubtitleTextView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.widget_subtitle_text, TextView.class);
    }

    private static final TextView findTitleTextView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.widget_title_text, TextView.class);
    }

    /**
     * Typed only as View through View.class, so callers need their own cast to reach subclass
     * methods. Its id is R.id.widget_base_view.
     */
    private static final View findBaseView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.widget_base_view, View.class);
    }

    private static final ImageView findIconImageView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.widget_icon_image, ImageView.class);
    }

    /**
     * The Activity must itself be a try_, or the cast throws ClassCastException before any view is
     * looked up. b_2.OooOOOo gets the receiver before the cast.
     */
    public static final TextView findSourceTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findSourceTextView(cachedViewHost2);
    }

    public static final ImageView findAvatarImageView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findAvatarImageView(cachedViewHost2);
    }

    public static final TextView findDateTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findDateTextView(cachedViewHost2);
    }

    public static final TextView findSentenceTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findSentenceTextView(cachedViewHost2);
    }

    public static final TextView findSubtitleTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findSubtitleTextView(cachedViewHost2);
    }

    public static final ImageView findIconImageView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findIconImageView(cachedViewHost2);
    }

    /**
     * Reaches R.id.widget_first_layout. Swapping it with findSecondLinearLayout would compile
     * without error, because both return LinearLayout.
     */
    public static final LinearLayout findFirstLinearLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findFirstLinearLayout(cachedViewHost2);
    }

    public static final TextView findPrimaryTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findPrimaryTextView(cachedViewHost2);
    }

    public static final LinearLayout findSecondLinearLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findSecondLinearLayout(cachedViewHost2);
    }

    /**
     * Returns a plain View, just as its private overload does, with no narrowing on the way.
     */
    public static final View findBaseView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findBaseView(cachedViewHost2);
    }

    public static final TextView findTitleTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findTitleTextView(cachedViewHost2);
    }

    /**
     * The last Activity overload. Every Activity overload has a Fragment twin below that uses the
     * same private finder.
     */
    public static final RelativeLayout findRelativeLayoutContainer(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findRelativeLayoutContainer(cachedViewHost2);
    }

    /**
     * Fragment overloads follow the Activity ones but cast the Fragment object itself to try_, not
     * its Activity. A Fragment that is not a try_ fails even when its Activity is one.
     */
    public static final ImageView findAvatarImageView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findAvatarImageView(cachedViewHost2);
    }

    public static final LinearLayout findFirstLinearLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findFirstLinearLayout(cachedViewHost2);
    }

    /**
     * Uses the same private finder as the Activity findPrimaryTextView, so both routes ask for
     * R.id.widget_primary_text, each from its own host.
     */
    public static final TextView findPrimaryTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findPrimaryTextView(cachedViewHost2);
    }

    /**
     * Returns the RelativeLayout for R.id.widget_container from the Fragment's own
     * findViewByIdCached.
     */
    public static final RelativeLayout findRelativeLayoutContainer(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findRelativeLayoutContainer(cachedViewHost2);
    }

    public static final LinearLayout findSecondLinearLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findSecondLinearLayout(cachedViewHost2);
    }

    public static final ImageView findIconImageView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findIconImageView(cachedViewHost2);
    }

    public static final TextView findSubtitleTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findSubtitleTextView(cachedViewHost2);
    }

    public static final TextView findTitleTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findTitleTextView(cachedViewHost2);
    }

    public static final TextView findSentenceTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findSentenceTextView(cachedViewHost2);
    }

    public static final TextView findSourceTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findSourceTextView(cachedViewHost2);
    }

    public static final TextView findDateTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findDateTextView(cachedViewHost2);
    }

    /**
     * Like its Activity twin, returns an untyped View that the caller must cast before using
     * layout-specific methods.
     */
    public static final View findBaseView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findBaseView(cachedViewHost2);
    }
}
