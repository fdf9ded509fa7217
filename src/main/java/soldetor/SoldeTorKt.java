/*
 * Returns widgets below a given root View through ViewFinder.findView, with each method pairing a
 * fixed com.altatro.dict.R ID with the class it expects, after first passing the root to
 * b_2.OooOOOo with the label "<this>". Two TextView finders and two RelativeLayout finders differ
 * only by ID, so picking the wrong one compiles yet yields another view.
 */
package soldetor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import fx.final_;

import viewcache.ViewFinder;

import o8.b_2;

public final class SoldeTorKt {
    public static final ImageView findImageView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oOOO0O0, ImageView.class);
    }

    public static final TextView findTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oOOO0o0o, TextView.class);
    }

    public static final TextView findTextViewAlt(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oOOOOO, TextView.class);
    }

    public static final RelativeLayout findRelativeLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oOOO0oO0, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayoutAlt(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oOOO0oO, RelativeLayout.class);
    }
}
