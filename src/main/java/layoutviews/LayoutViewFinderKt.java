/*
 * Looks up three children of a view by their R.id values, passing the view, one id and the class
 * of the declared return type to catch_.OooO00o and returning what it gives back. The class holds
 * no fields, so the methods may be called in any order.
 */
package layoutviews;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import fx.final_;

import g1.catch_;

import o8.b_2;

// Typed lookups of this layout's child views; each rejects a null view first.
public final class LayoutViewFinderKt {
    public static final RelativeLayout findRelativeLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.layout_relative_layout, RelativeLayout.class);
    }

    public static final TextView findTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.layout_text_view, TextView.class);
    }

    public static final TextView findSecondTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.layout_second_text_view, TextView.class);
    }
}
