/*
 * Static lookups find one child of a given view, one per method. Each method passes the receiver
 * to b_2.OooOOOo with the label "<this>" and then returns ViewFinder.findView for a fixed id from
 * the imported R, with the class named by its return type. The class has no fields, so no state
 * carries between calls and the methods can be called in any order.
 */
package app.dict.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import fx.final_;

import viewlookup.ViewFinder;

import o8.b_2;

/**
 * These lookups use the dict module's R.id. Some ids here are also used in DictLayoutsKt
 * with a different requested class.
 */
public final class SoldeTorKt {
    /**
     * Like every helper here, this returns the result of findView directly, with no handling of
     * its own.
     */
    public static final TextView findHeadwordView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.R7, TextView.class);
    }

    public static final TextView findPronunciationView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o0O0o0o, TextView.class);
    }

    /**
     * The constant name o0oOo0O0 also appears in EpubViewsKt. That file reads it from a different
     * R class, so the two lookups need not refer to the same view.
     */
    public static final LinearLayout findDefinitionLayout(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o0oOo0O0, LinearLayout.class);
    }

    /**
     * DictLayoutsKt.findFrameLayout passes this same o0Oooo id with FrameLayout.class. The class
     * the layout places at this id decides which of the two requests it fits.
     */
    public static final RelativeLayout findExampleLayout(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o0Oooo, RelativeLayout.class);
    }

    public static final LinearLayout findFooterLayout(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o0o0OOo0, LinearLayout.class);
    }

    /**
     * This returns ImageView, not ImageButton as the card helpers do.
     */
    public static final ImageView findSpeakerIcon(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.oOOo0oO, ImageView.class);
    }

    /**
     * The return type is plain View, so callers need a cast to use any subclass method on the
     * separator.
     */
    public static final View findSeparatorView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.oO00OO, View.class);
    }

    public static final TextView findCountView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.U4, TextView.class);
    }

    public static final TextView findTagView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.Q7, TextView.class);
    }

    public static final TextView findNoteView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.U8, TextView.class);
    }

    public static final TextView findSourceView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.na, TextView.class);
    }
}
