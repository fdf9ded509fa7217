/*
 * Gives typed access to five child views, one resource id per method. Each method passes the view,
 * its id and the class matching its return type to catch_.OooO00o, and no state is kept between
 * calls.
 */
package listviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import fx.final_;

import g1.catch_;

import o8.b_2;

// Typed lookups of this layout's child views; each rejects a null view first.
public final class ListViewFinderKt {
    public static final ImageView findImageView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.list_image_view, ImageView.class);
    }

    public static final AppButton findAppButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.list_app_button, AppButton.class);
    }

    public static final ImageView findSecondImageView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.list_second_image_view, ImageView.class);
    }

    /**
     * Unlike its siblings, this method asks for R.id.content_container. MainViewFinderKt requests
     * that same id as a ConstraintLayout, so which class fits depends on the layout the view came
     * from.
     */
    public static final LinearLayout findLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.content_container, LinearLayout.class);
    }

    public static final TextView findTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.list_text_view, TextView.class);
    }
}
