/*
 * Offers static finders that pass a root View, a resource ID from com.altatro.dict.R and the
 * expected widget class to ViewFinder.findView, after first passing the root to b_2.OooOOOo with
 * the label "<this>". The methods are independent and hold no state.
 */
package lanritec;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import fx.final_;

import viewcache.ViewFinder;

import o8.b_2;

/**
 * Finders for card layouts. They use IDs separate from those in SoldeTorKt, so same-named methods
 * there and here find different views.
 */
public final class LanriTecKt {
    public static final ImageView findImageView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.o0OoO0oO, ImageView.class);
    }

    public static final RelativeLayout findRelativeLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.o0Oooo, RelativeLayout.class);
    }

    public static final TextView findTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.o0OoooO, TextView.class);
    }

    /**
     * findImageView and findImageViewAlt share a return type but target different IDs (o0OoO0oO
     * versus ooO0oO0O), so only the method name tells them apart.
     */
    public static final ImageView findImageViewAlt(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.ooO0oO0O, ImageView.class);
    }

    public static final TextView findTextViewAlt(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.M2, TextView.class);
    }
}
