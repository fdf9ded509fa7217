/*
 * Gives activities and fragments typed access to the views of one layout. Each public method
 * passes its receiver to b_2.OooOOOo with the label "<this>", casts it to try_, and returns what
 * findViewByIdCached yields for one fixed R.id constant and view class. Each of the eleven ids has
 * three overloads: one taking an Activity, one a Fragment, and a private one that takes a try_
 * directly and makes neither the OooOOOo call nor the cast. The class has no fields and keeps
 * nothing between calls. A receiver that is not a try_ fails at the cast with ClassCastException
 * before any lookup.
 */
package ui.widget.eldenor;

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

/**
 * Cached view lookups for the daily sentence widget layout, for activities, fragments and view containers.
 */
@SourceDebugExtension("SMAP\nWidgetEldenor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetEldenor.kt\nkotlinx/android/synthetic/main/widget_eldenor/WidgetEldenorKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 WidgetEldenor.kt\nkotlinx/android/synthetic/main/widget_eldenor/WidgetEldenorKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class EldeNorViews {
    /**
     * Fragment overload for R.id.o0O0o0o. Java picks between this and the Activity overload by the
     * argument's static type. Fragment and Activity are unrelated classes, so a call with a bare
     * null literal is ambiguous and does not compile.
     */
    public static final TextView getTextView1(@final_ final Fragment fragmentInnerOnView) {
        // The uncast Fragment goes to b_2.OooOOOo first, with the same "<this>" label every public
        // method uses, so that call happens even when the cast on the next line throws.
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        // The Fragment's own class must implement try_. A Fragment subclass that does not throws
        // ClassCastException here, and no view is looked up.
        try_ container = (try_) fragmentInnerOnView;
        // The container is passed both as the receiver and as the first argument. TextView.class
        // fixes the returned type, so the caller needs no cast of its own.
        return container.findViewByIdCached(container, R.id.o0O0o0o, TextView.class);
    }

    /**
     * Activity counterpart of the method above: same id and class, with the Activity itself
     * required to implement try_.
     */
    public static final TextView getTextView1(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.o0O0o0o, TextView.class);
    }

    /**
     * Private overload for code that already holds a try_. It makes no OooOOOo call and no cast,
     * only the lookup with the same id and class.
     */
    private static final TextView getTextView1(try_ container) {
        return container.findViewByIdCached(container, R.id.o0O0o0o, TextView.class);
    }

    /**
     * Returns the LinearLayout for R.id.o0oOo0O0. getLinearLayout2 uses R.id.o0o0OOo0 instead, so
     * the number in the name chooses the id, not the view's position.
     */
    public static final LinearLayout getLinearLayout1(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.o0oOo0O0, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout1(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.o0oOo0O0, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout1(try_ container) {
        return container.findViewByIdCached(container, R.id.o0oOo0O0, LinearLayout.class);
    }

    /**
     * For R.id.o0Oooo this file passes RelativeLayout.class, which is the type the caller
     * receives. Apart from the id, the class argument is the only part of a lookup that differs
     * between methods.
     */
    public static final RelativeLayout getRelativeLayout(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.o0Oooo, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.o0Oooo, RelativeLayout.class);
    }

    private static final RelativeLayout getRelativeLayout(try_ container) {
        return container.findViewByIdCached(container, R.id.o0Oooo, RelativeLayout.class);
    }

    /**
     * Activity overload for R.id.o0o0OOo0. Its Fragment twin follows, and their order in the file
     * does not affect which overload Java selects.
     */
    public static final LinearLayout getLinearLayout2(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.o0o0OOo0, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout2(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.o0o0OOo0, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout2(try_ container) {
        return container.findViewByIdCached(container, R.id.o0o0OOo0, LinearLayout.class);
    }

    /**
     * getView1 asks only for View.class for R.id.oO00OO. Callers therefore get a plain View and
     * must cast it themselves to reach a narrower type's methods, and a wrong cast there fails
     * with ClassCastException.
     */
    public static final View getView1(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.oO00OO, View.class);
    }

    public static final View getView1(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.oO00OO, View.class);
    }

    private static final View getView1(try_ container) {
        return container.findViewByIdCached(container, R.id.oO00OO, View.class);
    }

    /**
     * The only ImageView lookup in this file, bound to R.id.oOOo0oO.
     */
    public static final ImageView getImageView(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.oOOo0oO, ImageView.class);
    }

    public static final ImageView getImageView(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.oOOo0oO, ImageView.class);
    }

    private static final ImageView getImageView(try_ container) {
        return container.findViewByIdCached(container, R.id.oOOo0oO, ImageView.class);
    }

    /**
     * getTextView2 through getTextView6 map in order to R.id.U4, Q7, R7, U8 and na, all with
     * TextView.class. From here on, each Activity overload comes before its Fragment one.
     */
    public static final TextView getTextView2(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.U4, TextView.class);
    }

    public static final TextView getTextView2(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.U4, TextView.class);
    }

    /**
     * Private TextView lookup for R.id.U4, reached without the OooOOOo call or the cast.
     */
    private static final TextView getTextView2(try_ container) {
        return container.findViewByIdCached(container, R.id.U4, TextView.class);
    }

    public static final TextView getTextView3(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.Q7, TextView.class);
    }

    public static final TextView getTextView3(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.Q7, TextView.class);
    }

    private static final TextView getTextView3(try_ container) {
        return container.findViewByIdCached(container, R.id.Q7, TextView.class);
    }

    public static final TextView getTextView4(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.R7, TextView.class);
    }

    public static final TextView getTextView4(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.R7, TextView.class);
    }

    private static final TextView getTextView4(try_ container) {
        return container.findViewByIdCached(container, R.id.R7, TextView.class);
    }

    public static final TextView getTextView5(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.U8, TextView.class);
    }

    public static final TextView getTextView5(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.U8, TextView.class);
    }

    private static final TextView getTextView5(try_ container) {
        return container.findViewByIdCached(container, R.id.U8, TextView.class);
    }

    /**
     * Last id in this file, R.id.na. Every id here comes as an Activity, a Fragment and a private
     * overload, so adding or renaming an id means changing all three, or the Activity and Fragment
     * lookups stop matching.
     */
    public static final TextView getTextView6(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.na, TextView.class);
    }

    public static final TextView getTextView6(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.na, TextView.class);
    }

    /**
     * Private counterpart for R.id.na, closing the thirty-three methods of the class.
     */
    private static final TextView getTextView6(try_ container) {
        return container.findViewByIdCached(container, R.id.na, TextView.class);
    }
}
