/*
 * Four static lookups of child views under a given View. Each passes its receiver, with the name
 * "<this>", to b_2.OooOOOo and returns catch_.OooO00o(view, id, class) for one fixed id. The
 * results are one ImageView, two TextView and one LinearLayout.
 */
package app.dict.textviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import fx.final_;

import g1.catch_;

import o8.b_2;

public final class TextAndImageFinderKt {
    public static final ImageView findImageA(@final_ View findImageA) {
        b_2.OooOOOo(findImageA, "<this>");
        return catch_.OooO00o(findImageA, R.id.imageA, ImageView.class);
    }

    public static final TextView findTextA(@final_ View findTextA) {
        b_2.OooOOOo(findTextA, "<this>");
        return catch_.OooO00o(findTextA, R.id.textA, TextView.class);
    }

    public static final LinearLayout findLayoutA(@final_ View findLayoutA) {
        b_2.OooOOOo(findLayoutA, "<this>");
        // layoutA is the only lookup in this class typed as LinearLayout.
        return catch_.OooO00o(findLayoutA, R.id.layoutA, LinearLayout.class);
    }

    public static final TextView findTextB(@final_ View findTextB) {
        b_2.OooOOOo(findTextB, "<this>");
        return catch_.OooO00o(findTextB, R.id.textB, TextView.class);
    }
}
