/*
 * Four static lookups, each taking a View and returning the child stored under one fixed R.id
 * resource, typed as the class handed to ViewFinder.find. Every method first passes the receiver
 * and the label "<this>" to b_2.OooOOOo and only then does the lookup. The methods share no state,
 * so they can be called in any order.
 */
package melrenor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.RoundTextView;

import fx.final_;

import viewfinder.ViewFinder;

import o8.b_2;

public final class MelreNorKt {
    public static final RoundImageView findRoundImageView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oOOOOooo, RoundImageView.class);
    }

    public static final RelativeLayout findRelativeLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oOOOo000, RelativeLayout.class);
    }

    public static final TextView findTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.G6, TextView.class);
    }

    public static final RoundTextView findRoundTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.E9, RoundTextView.class);
    }
}
