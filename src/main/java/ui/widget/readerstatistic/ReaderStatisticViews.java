/*
 * Gives activities and fragments typed access to the views of the reader statistic widget layout.
 * Each public method passes its receiver to b_2.OooOOOo with the label "<this>", casts it to try_,
 * and returns findViewByIdCached for one fixed R.id constant and view class. Sixteen ids each have
 * an Activity overload, a Fragment overload, and a private overload that takes a try_ directly and
 * skips both the OooOOOo call and the cast. The class has no fields and keeps nothing between
 * calls. A receiver that is not a try_ fails at the cast with ClassCastException.
 */
package ui.widget.readerstatistic;

import android.app.Activity;
import android.widget.FrameLayout;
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
 * Cached view lookups for the reader statistic widget layout, for activities, fragments and view containers.
 */
@SourceDebugExtension("SMAP\nWidgetReaderStatistic.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetReaderStatistic.kt\nkotlinx/android/synthetic/main/widget_reader_statistic/WidgetReaderStatisticKt\n*L\n1#1,120:1\n9#1:121\n9#1:122\n16#1:123\n16#1:124\n23#1:125\n23#1:126\n30#1:127\n30#1:128\n37#1:129\n37#1:130\n44#1:131\n44#1:132\n51#1:133\n51#1:134\n58#1:135\n58#1:136\n65#1:137\n65#1:138\n72#1:139\n72#1:140\n79#1:141\n79#1:142\n86#1:143\n86#1:144\n93#1:145\n93#1:146\n100#1:147\n100#1:148\n107#1:149\n107#1:150\n114#1:151\n114#1:152\n*S KotlinDebug\n*F\n+ 1 WidgetReaderStatistic.kt\nkotlinx/android/synthetic/main/widget_reader_statistic/WidgetReaderStatisticKt\n*L\n11#1:121\n13#1:122\n18#1:123\n20#1:124\n25#1:125\n27#1:126\n32#1:127\n34#1:128\n39#1:129\n41#1:130\n46#1:131\n48#1:132\n53#1:133\n55#1:134\n60#1:135\n62#1:136\n67#1:137\n69#1:138\n74#1:139\n76#1:140\n81#1:141\n83#1:142\n88#1:143\n90#1:144\n95#1:145\n97#1:146\n102#1:147\n104#1:148\n109#1:149\n111#1:150\n116#1:151\n118#1:152\n*E\n")
public final class ReaderStatisticViews {
    /**
     * Returns R.id.o0O0o0oO as a TextView. This id differs by one trailing character from
     * R.id.o0O0o0o used by EldeNorViews.getTextView1, so the two are separate constants and must
     * not be swapped when editing.
     */
    public static final TextView getTextView1(@final_ final Fragment fragmentInnerOnView) {
        // Same order as every public method: the uncast Fragment goes to b_2.OooOOOo with
        // "<this>", and only then is the reference narrowed to try_.
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        // The container appears twice, as receiver and as argument, next to the id and
        // TextView.class. A Fragment that is not a try_ never reaches this line.
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.o0O0o0oO, TextView.class);
    }

    /**
     * Activity overload for the same id. The Activity must implement try_, or the cast throws.
     */
    public static final TextView getTextView1(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.o0O0o0oO, TextView.class);
    }

    /**
     * Private lookup of R.id.o0O0o0oO for a caller that already has a try_, with no OooOOOo call
     * and no cast.
     */
    private static final TextView getTextView1(try_ container) {
        return container.findViewByIdCached(container, R.id.o0O0o0oO, TextView.class);
    }

    /**
     * getRelativeLayout1 and getRelativeLayout2 both return RelativeLayout but for different ids,
     * R.id.o0OOOO00 and R.id.oO00OO. The suffix selects the id, not an order within the layout.
     */
    public static final RelativeLayout getRelativeLayout1(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.o0OOOO00, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout1(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.o0OOOO00, RelativeLayout.class);
    }

    /**
     * Private RelativeLayout lookup for R.id.o0OOOO00, the same call without the receiver step.
     */
    private static final RelativeLayout getRelativeLayout1(try_ container) {
        return container.findViewByIdCached(container, R.id.o0OOOO00, RelativeLayout.class);
    }

    /**
     * The only FrameLayout lookup in this file. The Activity, Fragment and private overloads all
     * pass FrameLayout.class for the same id.
     */
    public static final FrameLayout getFrameLayout(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        // R.id.o0Oooo is typed as FrameLayout here but as RelativeLayout in EldeNorViews, so
        // the class argument must match the layout that is actually inflated.
        return container.findViewByIdCached(container, R.id.o0Oooo, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.o0Oooo, FrameLayout.class);
    }

    private static final FrameLayout getFrameLayout(try_ container) {
        return container.findViewByIdCached(container, R.id.o0Oooo, FrameLayout.class);
    }

    /**
     * TextView for R.id.oO0O0OOO, the second of seven TextView ids in this file.
     */
    public static final TextView getTextView2(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.oO0O0OOO, TextView.class);
    }

    public static final TextView getTextView2(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.oO0O0OOO, TextView.class);
    }

    private static final TextView getTextView2(try_ container) {
        return container.findViewByIdCached(container, R.id.oO0O0OOO, TextView.class);
    }

    /**
     * First LinearLayout lookup, R.id.oOO0oo0o. This file has six LinearLayout ids, numbered 1 to
     * 6 in the method names.
     */
    public static final LinearLayout getLinearLayout1(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.oOO0oo0o, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout1(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.oOO0oo0o, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout1(try_ container) {
        return container.findViewByIdCached(container, R.id.oOO0oo0o, LinearLayout.class);
    }

    /**
     * The Fragment overload is declared before the Activity one here. Because the parameter types
     * are unrelated, the order in the file does not change which overload a call resolves to.
     */
    public static final RelativeLayout getRelativeLayout2(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        // R.id.oO00OO is typed as RelativeLayout here but as View in EldeNorViews, and both
        // uses must stay consistent with their own layout.
        return container.findViewByIdCached(container, R.id.oO00OO, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout2(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.oO00OO, RelativeLayout.class);
    }

    private static final RelativeLayout getRelativeLayout2(try_ container) {
        return container.findViewByIdCached(container, R.id.oO00OO, RelativeLayout.class);
    }

    /**
     * getLinearLayout2 uses R.id.oOoo00Oo and getLinearLayout6 uses R.id.oOoo00o0. These ids
     * differ only in their last two characters, "Oo" against "o0", so check them when copying
     * either method.
     */
    public static final LinearLayout getLinearLayout2(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.oOoo00Oo, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout2(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.oOoo00Oo, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout2(try_ container) {
        return container.findViewByIdCached(container, R.id.oOoo00Oo, LinearLayout.class);
    }

    /**
     * getLinearLayout6 is declared between 2 and 3. The number in its name does not follow
     * declaration order.
     */
    public static final LinearLayout getLinearLayout6(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.oOoo00o0, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout6(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.oOoo00o0, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout6(try_ container) {
        return container.findViewByIdCached(container, R.id.oOoo00o0, LinearLayout.class);
    }

    /**
     * getTextView3, getTextView4 and getTextView5 map to R.id.T4, R.id.R4 and R.id.S4 in that
     * order, so the name suffix does not follow the letters of the ids.
     */
    public static final TextView getTextView3(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.T4, TextView.class);
    }

    public static final TextView getTextView3(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.T4, TextView.class);
    }

    private static final TextView getTextView3(try_ container) {
        return container.findViewByIdCached(container, R.id.T4, TextView.class);
    }

    /**
     * LinearLayout for R.id.ooOOO00, declared after getTextView3.
     */
    public static final LinearLayout getLinearLayout3(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.ooOOO00, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout3(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.ooOOO00, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout3(try_ container) {
        return container.findViewByIdCached(container, R.id.ooOOO00, LinearLayout.class);
    }

    /**
     * TextView for R.id.R4.
     */
    public static final TextView getTextView4(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.R4, TextView.class);
    }

    public static final TextView getTextView4(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.R4, TextView.class);
    }

    private static final TextView getTextView4(try_ container) {
        return container.findViewByIdCached(container, R.id.R4, TextView.class);
    }

    /**
     * getLinearLayout4 and getLinearLayout5 use R.id.v1 and R.id.w1. For v1 the Fragment overload
     * is written first and for w1 the Activity one, with no effect on overload choice.
     */
    public static final LinearLayout getLinearLayout4(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.v1, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout4(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.v1, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout4(try_ container) {
        return container.findViewByIdCached(container, R.id.v1, LinearLayout.class);
    }

    /**
     * Activity overload for R.id.w1.
     */
    public static final LinearLayout getLinearLayout5(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.w1, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout5(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.w1, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout5(try_ container) {
        return container.findViewByIdCached(container, R.id.w1, LinearLayout.class);
    }

    /**
     * getTextView5 reads R.id.S4, with its Fragment overload first.
     */
    public static final TextView getTextView5(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.S4, TextView.class);
    }

    public static final TextView getTextView5(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.S4, TextView.class);
    }

    private static final TextView getTextView5(try_ container) {
        return container.findViewByIdCached(container, R.id.S4, TextView.class);
    }

    /**
     * getTextView6 is split. Its Activity overload sits here, while the Fragment and private
     * overloads for R.id.c8 follow getTextView7, so all three must be found when changing c8.
     */
    public static final TextView getTextView6(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.c8, TextView.class);
    }

    /**
     * getTextView7 reads R.id.j5. Its three overloads sit together between the two halves of
     * getTextView6.
     */
    public static final TextView getTextView7(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.j5, TextView.class);
    }

    public static final TextView getTextView7(@final_ final Activity activityInnerOnView) {
        b_2.OooOOOo(activityInnerOnView, "<this>");
        try_ container = (try_) activityInnerOnView;
        return container.findViewByIdCached(container, R.id.j5, TextView.class);
    }

    /**
     * Private lookup of R.id.j5 on a ready try_.
     */
    private static final TextView getTextView7(try_ container) {
        return container.findViewByIdCached(container, R.id.j5, TextView.class);
    }

    /**
     * Fragment overload of getTextView6, completing the c8 set begun above getTextView7. It takes
     * the same path as the Activity overload, and the Fragment must implement try_.
     */
    public static final TextView getTextView6(@final_ final Fragment fragmentInnerOnView) {
        b_2.OooOOOo(fragmentInnerOnView, "<this>");
        try_ container = (try_) fragmentInnerOnView;
        return container.findViewByIdCached(container, R.id.c8, TextView.class);
    }

    /**
     * Private c8 lookup, the last of the forty-eight methods. Like the other private overloads, it
     * takes a ready try_ and makes no OooOOOo call.
     */
    private static final TextView getTextView6(try_ container) {
        return container.findViewByIdCached(container, R.id.c8, TextView.class);
    }
}
