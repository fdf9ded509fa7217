/*
 * Typed lookups for the recite layout's widgets, each resolved under the root view that the caller
 * passes in: plain views, image views, constraint and linear layouts, seven text views, a check
 * box and the ReciteLevelView widget. Every method forwards that root, one fixed id and the wanted
 * class to ViewFinder.findViewById and returns what it gives back. No state is shared, so the
 * lookups may run in any order. Ordinal words such as second or seventh only select distinct ids
 * and say nothing about position in the layout.
 */
package app.views.recite;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.dict.R;
import com.altatro.recite.widget.ReciteLevelView;

import viewlookup.ViewFinder;

public final class DorteTixExtensionsKt {
    /**
     * Typed only as View, so a caller must cast the result to use anything beyond View methods;
     * findSecondView has the same limit.
     */
    public static final View findView(View $this$view) {
        return ViewFinder.findViewById($this$view, R.id.recite_view, View.class);
    }

    public static final ImageView findImageView(View $this$imageView) {
        return ViewFinder.findViewById($this$imageView, R.id.recite_image_view, ImageView.class);
    }

    public static final ImageView findSecondImageView(View $this$secondImageView) {
        return ViewFinder.findViewById($this$secondImageView, R.id.recite_second_image_view, ImageView.class);
    }

    public static final ConstraintLayout findConstraintLayout(View $this$constraintLayout) {
        return ViewFinder.findViewById($this$constraintLayout, R.id.recite_constraint_layout, ConstraintLayout.class);
    }

    public static final TextView findTextView(View $this$textView) {
        return ViewFinder.findViewById($this$textView, R.id.recite_text_view, TextView.class);
    }

    public static final LinearLayout findLinearLayout(View $this$linearLayout) {
        return ViewFinder.findViewById($this$linearLayout, R.id.recite_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findSecondLinearLayout(View $this$secondLinearLayout) {
        return ViewFinder.findViewById($this$secondLinearLayout, R.id.recite_second_linear_layout, LinearLayout.class);
    }

    public static final TextView findSecondTextView(View $this$secondTextView) {
        return ViewFinder.findViewById($this$secondTextView, R.id.recite_second_text_view, TextView.class);
    }

    /**
     * The class argument is ReciteLevelView rather than a framework widget, so callers receive the
     * level view as that type without a cast.
     */
    public static final ReciteLevelView findReciteLevelView(View $this$reciteLevelView) {
        return ViewFinder.findViewById($this$reciteLevelView, R.id.recite_level_view, ReciteLevelView.class);
    }

    public static final View findSecondView(View $this$secondView) {
        return ViewFinder.findViewById($this$secondView, R.id.recite_second_view, View.class);
    }

    public static final TextView findThirdTextView(View $this$thirdTextView) {
        return ViewFinder.findViewById($this$thirdTextView, R.id.recite_third_text_view, TextView.class);
    }

    public static final TextView findFourthTextView(View $this$fourthTextView) {
        return ViewFinder.findViewById($this$fourthTextView, R.id.recite_fourth_text_view, TextView.class);
    }

    public static final TextView findFifthTextView(View $this$fifthTextView) {
        return ViewFinder.findViewById($this$fifthTextView, R.id.recite_fifth_text_view, TextView.class);
    }

    public static final TextView findSixthTextView(View $this$sixthTextView) {
        return ViewFinder.findViewById($this$sixthTextView, R.id.recite_sixth_text_view, TextView.class);
    }

    public static final TextView findSeventhTextView(View $this$seventhTextView) {
        return ViewFinder.findViewById($this$seventhTextView, R.id.recite_seventh_text_view, TextView.class);
    }

    /**
     * This is the only CheckBox lookup in the group, and callers read or set its checked state on
     * the returned widget.
     */
    public static final CheckBox findCheckBox(View $this$checkBox) {
        return ViewFinder.findViewById($this$checkBox, R.id.recite_check_box, CheckBox.class);
    }
}
