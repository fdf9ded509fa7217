/*
 * Static lookups of child views under a given View, one method for each fixed R.id. Each method
 * passes its receiver, with the name "<this>", to b_2.OooOOOo and then returns
 * catch_.OooO00o(view, id, class). Seven of the methods return TextView, two return LinearLayout
 * and one returns RelativeLayout.
 */
package app.dict.dordera;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import fx.final_;

import g1.catch_;

import o8.b_2;

public final class TextViewFinderKt {
    public static final TextView findLabelA(@final_ View findLabelA) {
        b_2.OooOOOo(findLabelA, "<this>");
        // The class argument sets the type of the lookup's result, which is returned here without
        // a cast.
        return catch_.OooO00o(findLabelA, R.id.labelA, TextView.class);
    }

    /**
     * The only RelativeLayout lookup in this class, for id relativeLayoutB.
     */
    public static final RelativeLayout findRelativeLayoutB(@final_ View findRelativeLayoutB) {
        b_2.OooOOOo(findRelativeLayoutB, "<this>");
        return catch_.OooO00o(findRelativeLayoutB, R.id.relativeLayoutB, RelativeLayout.class);
    }

    public static final TextView findLabelB(@final_ View findLabelB) {
        b_2.OooOOOo(findLabelB, "<this>");
        return catch_.OooO00o(findLabelB, R.id.labelB, TextView.class);
    }

    /**
     * Looks up layoutD as a LinearLayout; layoutE is the other LinearLayout lookup in this class.
     */
    public static final LinearLayout findLayoutD(@final_ View findLayoutD) {
        b_2.OooOOOo(findLayoutD, "<this>");
        return catch_.OooO00o(findLayoutD, R.id.layoutD, LinearLayout.class);
    }

    public static final TextView findLabelC(@final_ View findLabelC) {
        b_2.OooOOOo(findLabelC, "<this>");
        return catch_.OooO00o(findLabelC, R.id.labelC, TextView.class);
    }

    /**
     * Labels C through G follow the same pattern, each with its own id and the TextView type.
     */
    public static final TextView findLabelD(@final_ View findLabelD) {
        b_2.OooOOOo(findLabelD, "<this>");
        return catch_.OooO00o(findLabelD, R.id.labelD, TextView.class);
    }

    public static final TextView findLabelE(@final_ View findLabelE) {
        b_2.OooOOOo(findLabelE, "<this>");
        return catch_.OooO00o(findLabelE, R.id.labelE, TextView.class);
    }

    public static final TextView findLabelF(@final_ View findLabelF) {
        b_2.OooOOOo(findLabelF, "<this>");
        return catch_.OooO00o(findLabelF, R.id.labelF, TextView.class);
    }

    public static final TextView findLabelG(@final_ View findLabelG) {
        b_2.OooOOOo(findLabelG, "<this>");
        return catch_.OooO00o(findLabelG, R.id.labelG, TextView.class);
    }

    /**
     * The last lookup here; like layoutD, it returns a LinearLayout, in this case for id layoutE.
     */
    public static final LinearLayout findLayoutE(@final_ View findLayoutE) {
        b_2.OooOOOo(findLayoutE, "<this>");
        return catch_.OooO00o(findLayoutE, R.id.layoutE, LinearLayout.class);
    }
}
