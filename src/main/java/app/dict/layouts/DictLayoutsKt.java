package app.dict.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import fx.final_;

import viewlookup.ViewFinder;

import o8.b_2;

/**
 * These are the layout-level lookups for the dict module. They share the receiver check and the
 * single-id lookup pattern with SoldeTorKt.
 */
public final class DictLayoutsKt {
    public static final LinearLayout findRootLayout(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.ooOOO00, LinearLayout.class);
    }

    public static final TextView findLabelView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o0O0o0oO, TextView.class);
    }

    public static final RelativeLayout findHeaderLayout(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o0OOOO00, RelativeLayout.class);
    }

    /**
     * This id is shared with findExampleLayout in SoldeTorKt, which asks for RelativeLayout.
     * Changing the view class at this id in the layout affects one of the two helpers.
     */
    public static final FrameLayout findFrameLayout(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o0Oooo, FrameLayout.class);
    }

    public static final TextView findCounterView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.oO0O0OOO, TextView.class);
    }

    public static final LinearLayout findRowLayout(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.oOO0oo0o, LinearLayout.class);
    }

    /**
     * This id is shared with findSeparatorView in SoldeTorKt, which asks only for View.
     */
    public static final RelativeLayout findGroupLayout(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.oO00OO, RelativeLayout.class);
    }

    public static final LinearLayout findColumnLayout(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.oOoo00Oo, LinearLayout.class);
    }

    public static final LinearLayout findInnerLayout(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.oOoo00o0, LinearLayout.class);
    }

    public static final LinearLayout findBodyLayout(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.v1, LinearLayout.class);
    }

    /**
     * This is a different id from findFooterLayout in SoldeTorKt, although both methods have the
     * same name in different classes. Check the import when calling it.
     */
    public static final LinearLayout findFooterLayout(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.w1, LinearLayout.class);
    }

    /**
     * The hint, detail and message lookups use three separate ids, so each must exist in the
     * searched layout for its own helper.
     */
    public static final TextView findHintView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.R4, TextView.class);
    }

    public static final TextView findDetailView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.T4, TextView.class);
    }

    public static final TextView findMessageView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.S4, TextView.class);
    }

    public static final TextView findStatusView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.j5, TextView.class);
    }

    public static final TextView findButtonLabelView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.c8, TextView.class);
    }
}
