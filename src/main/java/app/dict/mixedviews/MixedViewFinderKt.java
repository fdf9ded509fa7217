/*
 * Static lookups of child views under a given View, each for a fixed R.id. Each method passes its
 * receiver, with the name "<this>", to b_2.OooOOOo and returns catch_.OooO00o(view, id, class).
 * Six methods return TextView, two return LinearLayout, two return ImageView, one returns
 * RelativeLayout and one returns a plain View.
 */
package app.dict.mixedviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import fx.final_;

import g1.catch_;

import o8.b_2;

public final class MixedViewFinderKt {
    public static final TextView findTextC(@final_ View findTextC) {
        b_2.OooOOOo(findTextC, "<this>");
        // The TextView class argument gives the result its type, and the id textC selects the
        // child.
        return catch_.OooO00o(findTextC, R.id.textC, TextView.class);
    }

    public static final TextView findTextD(@final_ View findTextD) {
        b_2.OooOOOo(findTextD, "<this>");
        return catch_.OooO00o(findTextD, R.id.textD, TextView.class);
    }

    public static final LinearLayout findLayoutB(@final_ View findLayoutB) {
        b_2.OooOOOo(findLayoutB, "<this>");
        // layoutB and layoutC both come back as LinearLayout, through separate methods.
        return catch_.OooO00o(findLayoutB, R.id.layoutB, LinearLayout.class);
    }

    public static final RelativeLayout findRelativeLayoutA(@final_ View findRelativeLayoutA) {
        b_2.OooOOOo(findRelativeLayoutA, "<this>");
        // RelativeLayout lookup for relativeLayoutA; the result is typed by the class passed in.
        return catch_.OooO00o(findRelativeLayoutA, R.id.relativeLayoutA, RelativeLayout.class);
    }

    public static final LinearLayout findLayoutC(@final_ View findLayoutC) {
        b_2.OooOOOo(findLayoutC, "<this>");
        return catch_.OooO00o(findLayoutC, R.id.layoutC, LinearLayout.class);
    }

    public static final ImageView findImageB(@final_ View findImageB) {
        b_2.OooOOOo(findImageB, "<this>");
        return catch_.OooO00o(findImageB, R.id.imageB, ImageView.class);
    }

    public static final View findView(@final_ View findView) {
        b_2.OooOOOo(findView, "<this>");
        // Passing View.class asks only for a View, so the result for plainView carries no narrower
        // widget type.
        return catch_.OooO00o(findView, R.id.plainView, View.class);
    }

    public static final ImageView findImageC(@final_ View findImageC) {
        b_2.OooOOOo(findImageC, "<this>");
        // ImageView lookup for imageC, the second image id in this class after imageB.
        return catch_.OooO00o(findImageC, R.id.imageC, ImageView.class);
    }

    public static final TextView findTextE(@final_ View findTextE) {
        b_2.OooOOOo(findTextE, "<this>");
        return catch_.OooO00o(findTextE, R.id.textE, TextView.class);
    }

    public static final TextView findTextF(@final_ View findTextF) {
        b_2.OooOOOo(findTextF, "<this>");
        return catch_.OooO00o(findTextF, R.id.textF, TextView.class);
    }

    public static final TextView findTextG(@final_ View findTextG) {
        b_2.OooOOOo(findTextG, "<this>");
        return catch_.OooO00o(findTextG, R.id.textG, TextView.class);
    }

    public static final TextView findTextH(@final_ View findTextH) {
        b_2.OooOOOo(findTextH, "<this>");
        // textH is the last of the TextView lookups that run from textE onward.
        return catch_.OooO00o(findTextH, R.id.textH, TextView.class);
    }
}
