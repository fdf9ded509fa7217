package dordera;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import fx.final_;

import g1.catch_;

import o8.b_2;

// Typed lookups of this layout's child views; each rejects a null view first.
public final class LabelViewFinderKt {
    /**
     * The two finders differ only in the id they look up. Both return a TextView.
     */
    public static final TextView findTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.label_text_view, TextView.class);
    }

    public static final TextView findSecondTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.label_second_text_view, TextView.class);
    }
}
