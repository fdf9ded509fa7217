/*
 * Resolves the word card's children from a caller-supplied root, one static method per id: each
 * hands the root, a fixed id and the expected class to ViewFinder.findViewById and returns the
 * result typed by that class. Several results use the app's own widgets, such as RootCardView,
 * RoundImageView, RoundTextView and SelectableActionMenuTextView, so their extra methods are
 * reachable without casts. The methods hold no state and need no call order, apart from the
 * ViewStub lookup.
 */
package app.wordcard.views;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.RootCardView;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import g1.ViewFinder;

/** Typed lookups of the word card's child views by id under a given root view. */
public final class WordCardViewsKt {
    public static final View findFirstView(View view) {
        // Both plain View lookups return the untyped child; a caller needing widget methods must
        // cast it.
        return ViewFinder.findViewById(view, R.id.o0oOOoOO, View.class);
    }

    public static final View findSecondView(View view) {
        return ViewFinder.findViewById(view, R.id.o00o0OO, View.class);
    }

    public static final TextView findFirstTextView(View view) {
        return ViewFinder.findViewById(view, R.id.o0OOOoO, TextView.class);
    }

    public static final SelectableActionMenuTextView findFirstSelectableTextView(View view) {
        // The three SelectableActionMenuTextView lookups use near-identical ids, o0OOo00O,
        // o0OOo00o and o0OOo0O0, which differ in one letter, so a slip here swaps which text view
        // a caller gets without any compile error.
        return ViewFinder.findViewById(view, R.id.o0OOo00O, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView findSecondSelectableTextView(View view) {
        return ViewFinder.findViewById(view, R.id.o0OOo00o, SelectableActionMenuTextView.class);
    }

    public static final RoundImageView findFirstRoundImageView(View view) {
        return ViewFinder.findViewById(view, R.id.o0OoOoo, RoundImageView.class);
    }

    public static final SelectableActionMenuTextView findThirdSelectableTextView(View view) {
        return ViewFinder.findViewById(view, R.id.o0OOo0O0, SelectableActionMenuTextView.class);
    }

    public static final RoundTextView findRoundTextView(View view) {
        return ViewFinder.findViewById(view, R.id.o0OoOooO, RoundTextView.class);
    }

    public static final TextView findSecondTextView(View view) {
        return ViewFinder.findViewById(view, R.id.o0o00ooo, TextView.class);
    }

    public static final RootCardView findRootCardView(View view) {
        // Returns the app's RootCardView type, so card-specific calls on the result need no cast.
        return ViewFinder.findViewById(view, R.id.oOo00OO, RootCardView.class);
    }

    public static final NestedScrollView findNestedScrollView(View view) {
        // NestedScrollView from androidx.core works inside scrolling parents; returning it typed
        // lets callers scroll it or read its scroll position directly.
        return ViewFinder.findViewById(view, R.id.oOo0o00, NestedScrollView.class);
    }

    public static final LinearLayout findFirstLinearLayout(View view) {
        return ViewFinder.findViewById(view, R.id.oOo00Oo, LinearLayout.class);
    }

    public static final TextView findThirdTextView(View view) {
        return ViewFinder.findViewById(view, R.id.ooOoOo00, TextView.class);
    }

    public static final LinearLayout findSecondLinearLayout(View view) {
        return ViewFinder.findViewById(view, R.id.oOoo0O, LinearLayout.class);
    }

    public static final TextView findFourthTextView(View view) {
        return ViewFinder.findViewById(view, R.id.ooOoOo0, TextView.class);
    }

    public static final RoundImageView findSecondRoundImageView(View view) {
        return ViewFinder.findViewById(view, R.id.ooOooOO, RoundImageView.class);
    }

    public static final TextView findFifthTextView(View view) {
        return ViewFinder.findViewById(view, R.id.O00000O, TextView.class);
    }

    public static final TextView findSixthTextView(View view) {
        return ViewFinder.findViewById(view, R.id.O00000, TextView.class);
    }

    public static final TextView findSeventhTextView(View view) {
        return ViewFinder.findViewById(view, R.id.O0000O00, TextView.class);
    }

    public static final ViewStub findViewStub(View view) {
        // A ViewStub is removed from its parent when inflated and replaced by the inflated layout,
        // so this lookup finds the stub only before inflate() runs; afterwards the content has to
        // be found by the inflated view's id.
        return ViewFinder.findViewById(view, R.id.Kc, ViewStub.class);
    }

    public static final ImageView findFirstImageView(View view) {
        return ViewFinder.findViewById(view, R.id.O0OO0o, ImageView.class);
    }

    public static final ImageView findSecondImageView(View view) {
        return ViewFinder.findViewById(view, R.id.o0OO00O0, ImageView.class);
    }

    public static final TextView findEighthTextView(View view) {
        // The eighth to twelfth TextView lookups use ids W7, Y7, re, Jd and se; ordinal names here
        // count only the TextView lookups in this class.
        return ViewFinder.findViewById(view, R.id.W7, TextView.class);
    }

    public static final TextView findNinthTextView(View view) {
        return ViewFinder.findViewById(view, R.id.Y7, TextView.class);
    }

    public static final TextView findTenthTextView(View view) {
        return ViewFinder.findViewById(view, R.id.re, TextView.class);
    }

    public static final TextView findEleventhTextView(View view) {
        return ViewFinder.findViewById(view, R.id.Jd, TextView.class);
    }

    public static final TextView findTwelfthTextView(View view) {
        return ViewFinder.findViewById(view, R.id.se, TextView.class);
    }
}
