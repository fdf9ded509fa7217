/*
 * Returns typed handles to twenty-one children of one layout. Every method passes the view, a
 * single R.id value and the class of its return type to catch_.OooO00o, then returns what that
 * call gives back. No fields exist, so the lookups are independent and may run in any order.
 * Several views share a class (five image views, five text views, four relative layouts), and only
 * the id inside each method tells them apart, not the ordinal in its name.
 */
package searchviews;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import fx.final_;

import g1.catch_;

import o8.b_2;

// Typed lookups of this layout's child views; each rejects a null view first.
public final class SearchViewFinderKt {
    public static final ImageView findImageView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_image_view, ImageView.class);
    }

    public static final ImageView findSecondImageView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_second_image_view, ImageView.class);
    }

    public static final ImageView findThirdImageView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_third_image_view, ImageView.class);
    }

    public static final ImageView findFourthImageView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_fourth_image_view, ImageView.class);
    }

    public static final TextView findTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_text_view, TextView.class);
    }

    public static final TextView findSecondTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_second_text_view, TextView.class);
    }

    /**
     * Declared after two text-view lookups, yet it is the fifth image lookup. The method order
     * here does not follow the ordinals, so find methods by their id, not by their position.
     */
    public static final ImageView findFifthImageView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_fifth_image_view, ImageView.class);
    }

    public static final TextView findThirdTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_third_text_view, TextView.class);
    }

    /**
     * Returns the view at R.id.search_edit_text as a plain EditText. findSearchEditText below
     * reads a different id, R.id.search_input, with its own class.
     */
    public static final EditText findEditText(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_edit_text, EditText.class);
    }

    /**
     * This is the only id here without the search_ prefix. It is requested as SearchEditText, so
     * renaming the id or changing its widget class means editing this line together with the
     * layout.
     */
    public static final SearchEditText findSearchEditText(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_input, SearchEditText.class);
    }

    public static final RelativeLayout findRelativeLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_relative_layout, RelativeLayout.class);
    }

    /**
     * This method and findSecondConstraintLayout are the two ConstraintLayout lookups and differ
     * only in the id they pass.
     */
    public static final ConstraintLayout findConstraintLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_constraint_layout, ConstraintLayout.class);
    }

    public static final ConstraintLayout findSecondConstraintLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_second_constraint_layout, ConstraintLayout.class);
    }

    public static final EditText findSecondEditText(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_second_edit_text, EditText.class);
    }

    public static final RelativeLayout findSecondRelativeLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_second_relative_layout, RelativeLayout.class);
    }

    public static final RelativeLayout findThirdRelativeLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_third_relative_layout, RelativeLayout.class);
    }

    /**
     * The view is returned typed as the app's SoundAmplitudeView, so callers can use its members
     * without casting.
     */
    public static final SoundAmplitudeView findSoundAmplitudeView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_sound_amplitude_view, SoundAmplitudeView.class);
    }

    public static final RelativeLayout findFourthRelativeLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_fourth_relative_layout, RelativeLayout.class);
    }

    public static final FrameLayout findFrameLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_frame_layout, FrameLayout.class);
    }

    public static final TextView findFourthTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_fourth_text_view, TextView.class);
    }

    /**
     * This is the last of five TextView lookups. Numbering stops at fifth, so another text view
     * would need a new method and id pair following the same pattern.
     */
    public static final TextView findFifthTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.search_fifth_text_view, TextView.class);
    }
}
