/*
 * Static lookups for a translation screen's widgets: eight ImageButtons, two TextViews, two
 * ImageViews, a progress bar, a search field, containers and a DralaLorView. Each method hands its
 * View and the label "<this>" to b_2.OooOOOo first, then returns ViewFinder.find for one fixed
 * R.id, typed as the requested class. The ordinals count methods of the same type in declaration
 * order, not screen positions. The methods keep no state and may be called in any order.
 */
package trans;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.dsbridge.trans.DralaLorView;
import com.altatro.dict.ui.widget.SearchEditText;

import fx.final_;

import viewfinder.ViewFinder;

import o8.b_2;

public final class TransViewsKt {
    /**
     * The eight ImageButton helpers share one return type, so each is defined only by its id;
     * swapping two ids compiles and returns the wrong button.
     */
    public static final ImageButton findFirstImageButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o0O0o0, ImageButton.class);
    }

    public static final ImageButton findSecondImageButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o00oOoO0, ImageButton.class);
    }

    /**
     * R.id.o00oOoOo here and R.id.o00oOoO0 in findSecondImageButton differ in their last character
     * only.
     */
    public static final ImageButton findThirdImageButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o00oOoOo, ImageButton.class);
    }

    public static final ImageButton findFourthImageButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o00ooO00, ImageButton.class);
    }

    public static final ImageButton findFifthImageButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o00ooOOo, ImageButton.class);
    }

    public static final TextView findFirstTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o0O00o00, TextView.class);
    }

    public static final TextView findSecondTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o0O00Ooo, TextView.class);
    }

    public static final ImageButton findSixthImageButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o0O00o0O, ImageButton.class);
    }

    public static final ImageButton findSeventhImageButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o0O0O0oo, ImageButton.class);
    }

    public static final ImageButton findEighthImageButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oo0ooO, ImageButton.class);
    }

    /**
     * Requests ImageView, which is a different class from the ImageButton helpers above, so the
     * element under R.id.o0OO00o must be declared with a type that fits ImageView.
     */
    public static final ImageView findFirstImageView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o0OO00o, ImageView.class);
    }

    public static final ImageView findSecondImageView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o0o0O00, ImageView.class);
    }

    public static final ProgressBar findProgressBar(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oOooOO0O, ProgressBar.class);
    }

    public static final FrameLayout findFrameLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.ooOOO00O, FrameLayout.class);
    }

    /**
     * SearchEditText and DralaLorView are custom classes, so their layout elements must declare
     * these exact types or subclasses of them.
     */
    public static final SearchEditText findSearchEditText(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.J0, SearchEditText.class);
    }

    public static final LinearLayout findLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.c2, LinearLayout.class);
    }

    public static final DralaLorView findDralaLorView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.Xc, DralaLorView.class);
    }

    /**
     * CardView comes from the androidx library, not android.widget, so the layout element must use
     * that androidx class for the requested type to fit.
     */
    public static final CardView findCardView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.u2, CardView.class);
    }
}
