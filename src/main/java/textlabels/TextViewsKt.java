/*
 * Four static TextView lookups, each running b_2.OooOOOo on the receiver with the label "<this>"
 * before calling ViewFinder.find with one fixed R.id.
 */
package textlabels;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import fx.final_;

import viewfinder.ViewFinder;

import o8.b_2;

public final class TextViewsKt {
    /**
     * All four helpers request TextView, so the resource id is the only difference between them
     * and a wrong id still type-checks.
     */
    public static final TextView findFirstTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o00ooooo, TextView.class);
    }

    public static final TextView findSecondTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o0O000o0, TextView.class);
    }

    /**
     * R.id.G6 is also used by MelreNorKt.findTextView. Changing that layout element's type
     * affects both helpers.
     */
    public static final TextView findThirdTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.G6, TextView.class);
    }

    public static final TextView findFourthTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.g8, TextView.class);
    }
}
