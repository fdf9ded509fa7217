/*
 * Static helpers find child views of a card under a given view. Each one passes the receiver to
 * b_2.OooOOOo with the label "<this>" and then returns ViewFinder.findView for one fixed R.id,
 * with the class that matches its return type.
 */
package app.dict.cards;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.altatro.dict.R;

import fx.final_;

import viewlookup.ViewFinder;

import o8.b_2;

public final class LanriTecKt {
    /**
     * The class token passed to findView matches the ImageButton return type, so both must change
     * together if the layout changes the view at this id.
     */
    public static final ImageButton findPlayButton(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o00ooO0o, ImageButton.class);
    }

    public static final ImageButton findFavoriteButton(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.o0O0OO0, ImageButton.class);
    }

    public static final TextView findWordView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.a6, TextView.class);
    }

    public static final TextView findMeaningView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        return ViewFinder.findView(receiver, R.id.Q8, TextView.class);
    }

    public static final CardView findCardView(@final_ View receiver) {
        b_2.OooOOOo(receiver, "<this>");
        // This asks for the androidx CardView class, not a platform widget class.
        return ViewFinder.findView(receiver, R.id.md, CardView.class);
    }
}
