/*
 * Returns typed references to sixteen children of one layout, each found by its own R.id value. A
 * method passes the view, its id and the class of its return type to catch_.OooO00o and returns
 * the result. The methods keep no state, so callers may fetch views in any order. Ordinal words in
 * the names (second to sixth) only separate views that share a class; the id each method uses, not
 * its name, decides which view comes back.
 */
package lordavio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.altatro.dict.R;
import com.altatro.dict.dsbridge.AiWriterWebView;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.altatro.dict.ui.widget.VerticalScrollRecyclerView;

import fx.final_;

import g1.catch_;

import o8.b_2;

// Typed lookups of this layout's child views; each rejects a null view first.
public final class AiWriterViewFinderKt {
    public static final TextView findTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.ai_writer_text_view, TextView.class);
    }

    public static final AITipLayoutView findAiTipLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.ai_writer_tip_layout, AITipLayoutView.class);
    }

    /**
     * Requests the id with View.class, so the result carries no narrower type and callers that
     * need a specific widget must cast it themselves.
     */
    public static final View findView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.ai_writer_view, View.class);
    }

    public static final TextView findSecondTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.ai_writer_second_text_view, TextView.class);
    }

    public static final TextView findThirdTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.ai_writer_third_text_view, TextView.class);
    }

    public static final ImageView findImageView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.ai_writer_image_view, ImageView.class);
    }

    public static final TextView findFourthTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.ai_writer_fourth_text_view, TextView.class);
    }

    /**
     * The checkbox comes back as AppCompatCheckBox rather than the platform CheckBox, so AppCompat
     * members are available without a cast.
     */
    public static final AppCompatCheckBox findCheckBox(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.ai_writer_check_box, AppCompatCheckBox.class);
    }

    public static final LinearLayout findLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.ai_writer_linear_layout, LinearLayout.class);
    }

    public static final ProgressBar findProgressBar(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.ai_writer_progress_bar, ProgressBar.class);
    }

    /**
     * Typed as the app's VerticalScrollRecyclerView, not a plain RecyclerView. Changing the widget
     * in the layout therefore means changing the class token and the return type here together.
     */
    public static final VerticalScrollRecyclerView findVerticalScrollRecyclerView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.ai_writer_recycler_view, VerticalScrollRecyclerView.class);
    }

    public static final LinearLayout findSecondLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.ai_writer_second_linear_layout, LinearLayout.class);
    }

    public static final TextView findFifthTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.ai_writer_fifth_text_view, TextView.class);
    }

    public static final LinearLayout findThirdLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.ai_writer_third_linear_layout, LinearLayout.class);
    }

    /**
     * The ordinal in this method's name must stay matched to the one in
     * R.id.ai_writer_sixth_text_view, since nothing else in the code links them.
     */
    public static final TextView findSixthTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.ai_writer_sixth_text_view, TextView.class);
    }

    /**
     * The web view is returned as AiWriterWebView from the dsbridge package, so callers can use
     * that type's members without casting.
     */
    public static final AiWriterWebView findAiWriterWebView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return catch_.OooO00o(view, R.id.ai_writer_web_view, AiWriterWebView.class);
    }
}
