/*
 * Gives typed access to the views of one screen element by resource id. For each view there is a
 * public static getter taking an Activity, another taking a Fragment, and usually a private one
 * taking a CachedViewHost2 directly. Each public getter first passes its receiver and the label
 * "<this>" to b_2.OooOOOo. It then casts the receiver to CachedViewHost2 and hands the id and
 * expected view class to that host's findViewByIdCached. This class holds no state of its own, so
 * whatever the lookups share lives in the host object.
 */
package app.views.eldenor;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import fx.final_;

import viewcache.CachedViewHost2;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the widget_eldenor_honor layout.
@SourceDebugExtension("SMAP\nWidgetEldenorHonor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetEldenorHonor.kt\nkotlinx/android/synthetic/main/widget_eldenor_honor/WidgetEldenorHonorKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 WidgetEldenorHonor.kt\nkotlinx/android/synthetic/main/widget_eldenor_honor/WidgetEldenorHonorKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class EldenorHonorKt {
    /**
     * Does the same lookup as the public RelativeLayout getters, for a caller that already holds a
     * CachedViewHost2, so it needs neither the receiver step nor the cast.
     */
    private static final RelativeLayout getRelativeLayout(CachedViewHost2 host) {
        // The host is passed both as receiver and as first argument, as in every lookup in this
        // class, and the class token ties the result to RelativeLayout.
        return host.findViewByIdCached(host, R.id.honor_relative_layout, RelativeLayout.class);
    }

    /**
     * Looks up honor_text_view, which is a different id from honor_text_view_one through
     * honor_text_view_five, so this getter and getTextViewOne query different views.
     */
    public static final TextView getTextView(@final_ Activity activity) {
        // Runs on the raw receiver before the cast, so b_2.OooOOOo sees the Activity ahead of any
        // lookup.
        b_2.OooOOOo(activity, "<this>");
        // Throws ClassCastException when the Activity does not also implement CachedViewHost2, so
        // every Activity passed to these getters must implement it.
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.honor_text_view, TextView.class);
    }

    /**
     * This is the Fragment counterpart of the Activity getter and uses the same id, so the only
     * difference is which host is asked.
     */
    public static final TextView getTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        // The same precondition holds here: a Fragment that does not implement CachedViewHost2
        // fails this cast with ClassCastException.
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.honor_text_view, TextView.class);
    }

    /**
     * Private host-typed variant of getTextView, with no receiver step and no cast.
     */
    private static final TextView getTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.honor_text_view, TextView.class);
    }

    /**
     * getLinearLayout and getSecondLinearLayout target different ids, honor_linear_layout and
     * honor_second_linear_layout, so swapping the two calls changes which container a caller gets.
     */
    public static final LinearLayout getLinearLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.honor_linear_layout, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.honor_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.honor_linear_layout, LinearLayout.class);
    }

    /**
     * This is the Activity-side entry for honor_relative_layout, and the private overload above
     * queries the same id.
     */
    public static final RelativeLayout getRelativeLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.honor_relative_layout, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.honor_relative_layout, RelativeLayout.class);
    }

    /**
     * Resolves honor_second_linear_layout, which is separate from the container returned by
     * getLinearLayout.
     */
    public static final LinearLayout getSecondLinearLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.honor_second_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout getSecondLinearLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.honor_second_linear_layout, LinearLayout.class);
    }

    private static final LinearLayout getSecondLinearLayout(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.honor_second_linear_layout, LinearLayout.class);
    }

    /**
     * Returns the element only as a plain View, so a caller that needs a subtype must cast it.
     * Being static in this class, it does not override Fragment.getView() and is reached only
     * through an explicit EldenorHonorKt call.
     */
    public static final View getView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.honor_view, View.class);
    }

    public static final View getView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.honor_view, View.class);
    }

    /**
     * Private host-typed form of the honor_view lookup.
     */
    private static final View getView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.honor_view, View.class);
    }

    /**
     * Resolves honor_image_view typed as ImageView, and the Fragment getter below uses the same
     * id.
     */
    public static final ImageView getImageView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.honor_image_view, ImageView.class);
    }

    private static final ImageView getImageView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.honor_image_view, ImageView.class);
    }

    public static final ImageView getImageView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.honor_image_view, ImageView.class);
    }

    /**
     * The five numbered getters map one-to-one onto honor_text_view_one through
     * honor_text_view_five. For example, getTextViewThree always queries honor_text_view_three,
     * whichever receiver type it is given.
     */
    public static final TextView getTextViewOne(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.honor_text_view_one, TextView.class);
    }

    /**
     * Private host-typed lookup for honor_text_view_two, sitting beside the matching one for
     * honor_text_view_one.
     */
    private static final TextView getTextViewTwo(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.honor_text_view_two, TextView.class);
    }

    private static final TextView getTextViewOne(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.honor_text_view_one, TextView.class);
    }

    public static final TextView getTextViewOne(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.honor_text_view_one, TextView.class);
    }

    public static final TextView getTextViewTwo(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.honor_text_view_two, TextView.class);
    }

    public static final TextView getTextViewTwo(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.honor_text_view_two, TextView.class);
    }

    /**
     * Queries honor_text_view_three through a Fragment host, after the same receiver step and cast
     * as every public getter.
     */
    public static final TextView getTextViewThree(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.honor_text_view_three, TextView.class);
    }

    public static final TextView getTextViewThree(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.honor_text_view_three, TextView.class);
    }

    private static final TextView getTextViewThree(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.honor_text_view_three, TextView.class);
    }

    /**
     * Queries honor_text_view_four; the Activity and private variants that follow use the same id.
     */
    public static final TextView getTextViewFour(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.honor_text_view_four, TextView.class);
    }

    public static final TextView getTextViewFour(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.honor_text_view_four, TextView.class);
    }

    private static final TextView getTextViewFour(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.honor_text_view_four, TextView.class);
    }

    /**
     * A new numbered text view would follow the same shape here: an Activity getter, a Fragment
     * getter and a private host getter, each naming the new id.
     */
    public static final TextView getTextViewFive(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.honor_text_view_five, TextView.class);
    }

    public static final TextView getTextViewFive(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.honor_text_view_five, TextView.class);
    }

    private static final TextView getTextViewFive(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.honor_text_view_five, TextView.class);
    }
}
