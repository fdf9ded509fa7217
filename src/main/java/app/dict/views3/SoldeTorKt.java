/*
 * Resolves ten children of a caller-supplied root view, one per method, by handing the root, a
 * fixed id and the expected class to ViewFinder.findViewById. The class argument sets the return
 * type, so callers get a TextView, a CardView or the app's own GrammarWithLineTextView directly.
 * The methods keep no state and can be called in any order.
 */
package app.dict.views3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.GrammarWithLineTextView;

import g1.ViewFinder;

/** Typed lookups of child views by id under a given root view. */
public final class SoldeTorKt {
    public static final TextView findFirstTextView(View view) {
        return ViewFinder.findViewById(view, R.id.J5, TextView.class);
    }

    public static final TextView findSecondTextView(View view) {
        return ViewFinder.findViewById(view, R.id.o0O00oO0, TextView.class);
    }

    public static final TextView findThirdTextView(View view) {
        return ViewFinder.findViewById(view, R.id.o0O0O0O, TextView.class);
    }

    public static final TextView findFourthTextView(View view) {
        return ViewFinder.findViewById(view, R.id.o0oO0O0o, TextView.class);
    }

    /**
     * Typed only as View, so the caller gets the child under R.id.o0o0OOOo whatever widget the
     * layout declares there, and must cast it before any widget-specific call.
     */
    public static final View findView(View view) {
        return ViewFinder.findViewById(view, R.id.o0o0OOOo, View.class);
    }

    public static final ImageView findImageView(View view) {
        return ViewFinder.findViewById(view, R.id.oOOOo0Oo, ImageView.class);
    }

    public static final CardView findCardView(View view) {
        return ViewFinder.findViewById(view, R.id.oOOO00Oo, CardView.class);
    }

    public static final TextView findFifthTextView(View view) {
        return ViewFinder.findViewById(view, R.id.Z4, TextView.class);
    }

    /**
     * Asks for GrammarWithLineTextView rather than a plain TextView, so callers can use that
     * widget's own methods on the result without a cast.
     */
    public static final GrammarWithLineTextView findGrammarTextView(View view) {
        return ViewFinder.findViewById(view, R.id.I5, GrammarWithLineTextView.class);
    }

    public static final TextView findSixthTextView(View view) {
        return ViewFinder.findViewById(view, R.id.O8, TextView.class);
    }
}
