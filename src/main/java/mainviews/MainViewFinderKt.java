/*
 * Fetches six typed children of a layout, each by one R.id value passed with the matching class to
 * catch_.OooO00o. The class keeps no fields, so the calls are independent and can be made in any
 * order.
 */
package mainviews;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import fx.final_;

import g1.catch_;

import o8.b_2;

// Typed lookups of this layout's child views; each rejects a null view first.
public final class MainViewFinderKt {
    public static final AppButton findAppButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.main_app_button, AppButton.class);
    }

    public static final ImageButton findImageButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.main_image_button, ImageButton.class);
    }

    /**
     * Asks for View.class, so the caller gets an untyped View and must cast it for anything more
     * specific.
     */
    public static final View findView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.main_view, View.class);
    }

    /**
     * ListViewFinderKt also requests R.id.content_container, but as a LinearLayout. This
     * ConstraintLayout lookup only fits layouts where that id sits on a ConstraintLayout.
     */
    public static final ConstraintLayout findConstraintLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.content_container, ConstraintLayout.class);
    }

    public static final TextView findTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.main_text_view, TextView.class);
    }

    public static final RecyclerView findRecyclerView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.main_recycler_view, RecyclerView.class);
    }
}
