/*
 * Returns three TextViews from one layout, with each method passing the view, one R.id value and
 * TextView.class to catch_.OooO00o. The class keeps no fields, so the calls are independent.
 * Unlike the other finders, these ids share no common prefix.
 */
package textviews;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import fx.final_;

import g1.catch_;

import o8.b_2;

// Typed lookups of this layout's child views; each rejects a null view first.
public final class TextViewFinderKt {
    public static final TextView findTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.first_text_view, TextView.class);
    }

    public static final TextView findSecondTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.second_text_view, TextView.class);
    }

    public static final TextView findThirdTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.third_text_view, TextView.class);
    }
}
