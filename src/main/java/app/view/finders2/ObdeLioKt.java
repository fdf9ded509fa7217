/*
 * Looks up typed widgets under a root view by generic layout ids, one id and one expected class
 * for each method. Every method passes its pair to ViewFinder.findView, and none keeps state, so
 * calls can run in any order. A numeric suffix on a method names the id with the same suffix:
 * findTextView3 reads text_view_3, and findLinearLayout with no suffix reads linear_layout. Adding
 * a finder means adding a matching id.
 */
package app.view.finders2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.dict.R;

import nullness.NotNull;

import viewcache.ViewFinder;

public final class ObdeLioKt {
    public static final TextView findTextView(@NotNull View view) {
        // Used where R.id.text_view is a TextView; another view type under that id would
        // break the class argument.
        return ViewFinder.findView(view, R.id.text_view, TextView.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        return ViewFinder.findView(view, R.id.linear_layout, LinearLayout.class);
    }

    /**
     * Reads linear_layout_2; findLinearLayout3 to findLinearLayout6 follow the same numbering.
     */
    public static final LinearLayout findLinearLayout2(@NotNull View view) {
        return ViewFinder.findView(view, R.id.linear_layout_2, LinearLayout.class);
    }

    /**
     * The CheckBox class must match the view under check_box, or the typed lookup fails.
     */
    public static final CheckBox findCheckBox(@NotNull View view) {
        return ViewFinder.findView(view, R.id.check_box, CheckBox.class);
    }

    /**
     * Uses the androidx ConstraintLayout class, so that widget must come from the androidx
     * library.
     */
    public static final ConstraintLayout findConstraintLayout(@NotNull View view) {
        return ViewFinder.findView(view, R.id.constraint_layout, ConstraintLayout.class);
    }

    public static final LinearLayout findLinearLayout3(@NotNull View view) {
        return ViewFinder.findView(view, R.id.linear_layout_3, LinearLayout.class);
    }

    /**
     * Reads text_view_2; the other numbered text finders up to findTextView6 follow the same
     * pattern.
     */
    public static final TextView findTextView2(@NotNull View view) {
        return ViewFinder.findView(view, R.id.text_view_2, TextView.class);
    }

    public static final TextView findTextView3(@NotNull View view) {
        return ViewFinder.findView(view, R.id.text_view_3, TextView.class);
    }

    public static final TextView findTextView4(@NotNull View view) {
        return ViewFinder.findView(view, R.id.text_view_4, TextView.class);
    }

    public static final ImageView findImageView(@NotNull View view) {
        return ViewFinder.findView(view, R.id.image_view, ImageView.class);
    }

    public static final TextView findTextView5(@NotNull View view) {
        return ViewFinder.findView(view, R.id.text_view_5, TextView.class);
    }

    /**
     * Expects a ProgressBar under progress_bar.
     */
    public static final ProgressBar findProgressBar(@NotNull View view) {
        return ViewFinder.findView(view, R.id.progress_bar, ProgressBar.class);
    }

    public static final RelativeLayout findRelativeLayout(@NotNull View view) {
        return ViewFinder.findView(view, R.id.relative_layout, RelativeLayout.class);
    }

    public static final LinearLayout findLinearLayout4(@NotNull View view) {
        return ViewFinder.findView(view, R.id.linear_layout_4, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout5(@NotNull View view) {
        return ViewFinder.findView(view, R.id.linear_layout_5, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout6(@NotNull View view) {
        return ViewFinder.findView(view, R.id.linear_layout_6, LinearLayout.class);
    }

    public static final TextView findTextView6(@NotNull View view) {
        return ViewFinder.findView(view, R.id.text_view_6, TextView.class);
    }
}
