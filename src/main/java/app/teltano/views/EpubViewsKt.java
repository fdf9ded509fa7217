/*
 * Static lookups find child views under a given view. Each method passes the receiver to
 * b_2.OooOOOo with the label "<this>" and then calls ViewFinder.findView with one id from the
 * imported R and the class of its return type. The methods hold no state and do not call each
 * other.
 */
package app.teltano.views;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.teltano.R;

import fx.final_;

import viewlookup.ViewFinder;

import o8.b_2;

public final class EpubViewsKt {
    public static final TextView findTextView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        // The id constants come from R.identifiers in the teltano module, not the dict module's
        // R.id. The same constant name in both modules can map to different views.
        return ViewFinder.findView(receiver, R.id.o00ooo00, TextView.class);
    }

    /**
     * Several helpers here return ImageView, each with its own id. Swapping one helper for another
     * picks a different view even though the type matches.
     */
    public static final ImageView findImageView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o0000OoO, ImageView.class);
    }

    public static final TextView findSubtitleView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o000Ooo0, TextView.class);
    }

    public static final TextView findTitleView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o000o0o, TextView.class);
    }

    public static final ImageView findIconView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o000o0oO, ImageView.class);
    }

    public static final LinearLayout findContainerLayout(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o00O0OOo, LinearLayout.class);
    }

    /**
     * This passes View.class and returns plain View, so the divider's concrete class is not
     * exposed to callers.
     */
    public static final View findDividerView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o00O0OOO, View.class);
    }

    public static final ImageView findArrowView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o00O0ooo, ImageView.class);
    }

    /**
     * The method asks for HorizontalScrollView despite "Layout" in its name. The class argument
     * and the return type decide what is requested.
     */
    public static final HorizontalScrollView findScrollLayout(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o00OO0O0, HorizontalScrollView.class);
    }

    public static final ImageView findBadgeView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o0ooOoOO, ImageView.class);
    }

    /**
     * Here o0oOo0O0 is taken from this file's R. SoldeTorKt.findDefinitionLayout uses the same
     * name from the dict R to ask for a LinearLayout.
     */
    public static final TextView findCaptionView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o0oOo0O0, TextView.class);
    }

    public static final ImageView findThumbView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o0OOoO, ImageView.class);
    }

    /**
     * No id constant name repeats within this file. In the dict helpers, by contrast, o0Oooo and
     * oO00OO each serve two methods.
     */
    public static final ImageView findCloseView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o0Oo0OoO, ImageView.class);
    }
}
