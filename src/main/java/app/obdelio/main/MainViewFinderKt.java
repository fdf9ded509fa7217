/*
 * Resolves the main* resource ids under a root View into typed references, one static method per
 * id. Each method names its View parameter after itself and throws NullPointerException if that
 * parameter is null. It then returns ViewFinder.find called with that root, a fixed id and the
 * class matching the return type. Nothing is stored here, so lookups are independent and may run
 * in any order. Several types, such as TextView and LinearLayout, have several ids told apart by
 * Alt, Second, Third and similar suffixes.
 */
package app.obdelio.main;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.dict.R;
import com.altatro.dict.sytebex.HighlightTextView;
import com.altatro.dict.ui.widget.PhoneticGroupView;
import com.altatro.dict.ui.widget.RoundTextView;

import annotations.NonNull;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class MainViewFinderKt {

    /**
     * The parameter shares the method's name; it is the root that is searched, not the result.
     */
    public static final FrameLayout findFrameLayout(@NonNull View findFrameLayout) {
        Intrinsics.checkNotNullParameter(findFrameLayout, "<this>");
        // mainFrameLayout and mainFrameLayoutAlt are separate ids, both returned as FrameLayout.
        return ViewFinder.find(findFrameLayout, R.id.mainFrameLayout, FrameLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull View findLinearLayout) {
        Intrinsics.checkNotNullParameter(findLinearLayout, "<this>");
        return ViewFinder.find(findLinearLayout, R.id.mainLinearLayout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayoutAlt(@NonNull View findLinearLayoutAlt) {
        Intrinsics.checkNotNullParameter(findLinearLayoutAlt, "<this>");
        return ViewFinder.find(findLinearLayoutAlt, R.id.mainLinearLayoutAlt, LinearLayout.class);
    }

    /**
     * RoundTextView is an app widget type and is passed as the class argument like the framework
     * types.
     */
    public static final RoundTextView findRoundTextView(@NonNull View findRoundTextView) {
        Intrinsics.checkNotNullParameter(findRoundTextView, "<this>");
        return ViewFinder.find(findRoundTextView, R.id.mainRoundTextView, RoundTextView.class);
    }

    /**
     * This class reads four ImageButton ids: mainImageButton, mainImageButtonAlt,
     * mainImageButtonSecond and mainImageButtonThird.
     */
    public static final ImageButton findImageButton(@NonNull View findImageButton) {
        Intrinsics.checkNotNullParameter(findImageButton, "<this>");
        return ViewFinder.find(findImageButton, R.id.mainImageButton, ImageButton.class);
    }

    public static final ImageButton findImageButtonAlt(@NonNull View findImageButtonAlt) {
        Intrinsics.checkNotNullParameter(findImageButtonAlt, "<this>");
        return ViewFinder.find(findImageButtonAlt, R.id.mainImageButtonAlt, ImageButton.class);
    }

    public static final ImageButton findImageButtonSecond(@NonNull View findImageButtonSecond) {
        Intrinsics.checkNotNullParameter(findImageButtonSecond, "<this>");
        return ViewFinder.find(findImageButtonSecond, R.id.mainImageButtonSecond, ImageButton.class);
    }

    /**
     * mainLinearLayoutThird is one of five LinearLayout ids here, each with its own method.
     */
    public static final LinearLayout findLinearLayoutThird(@NonNull View findLinearLayoutThird) {
        Intrinsics.checkNotNullParameter(findLinearLayoutThird, "<this>");
        return ViewFinder.find(findLinearLayoutThird, R.id.mainLinearLayoutThird, LinearLayout.class);
    }

    /**
     * mainRoundTextViewAlt is the second RoundTextView id.
     */
    public static final RoundTextView findRoundTextViewAlt(@NonNull View findRoundTextViewAlt) {
        Intrinsics.checkNotNullParameter(findRoundTextViewAlt, "<this>");
        return ViewFinder.find(findRoundTextViewAlt, R.id.mainRoundTextViewAlt, RoundTextView.class);
    }

    public static final LinearLayout findLinearLayoutFourth(@NonNull View findLinearLayoutFourth) {
        Intrinsics.checkNotNullParameter(findLinearLayoutFourth, "<this>");
        return ViewFinder.find(findLinearLayoutFourth, R.id.mainLinearLayoutFourth, LinearLayout.class);
    }

    /**
     * Returns the view under mainView typed only as View, so callers need a cast to reach
     * widget-specific methods.
     */
    public static final View findView(@NonNull View findView) {
        Intrinsics.checkNotNullParameter(findView, "<this>");
        return ViewFinder.find(findView, R.id.mainView, View.class);
    }

    /**
     * The only ImageView lookup in this class, distinct from the ImageButton ids.
     */
    public static final ImageView findImageView(@NonNull View findImageView) {
        Intrinsics.checkNotNullParameter(findImageView, "<this>");
        return ViewFinder.find(findImageView, R.id.mainImageView, ImageView.class);
    }

    public static final ImageButton findImageButtonThird(@NonNull View findImageButtonThird) {
        Intrinsics.checkNotNullParameter(findImageButtonThird, "<this>");
        return ViewFinder.find(findImageButtonThird, R.id.mainImageButtonThird, ImageButton.class);
    }

    /**
     * Alt FrameLayout lookup, with the same root and null-check rules as findFrameLayout.
     */
    public static final FrameLayout findFrameLayoutAlt(@NonNull View findFrameLayoutAlt) {
        Intrinsics.checkNotNullParameter(findFrameLayoutAlt, "<this>");
        return ViewFinder.find(findFrameLayoutAlt, R.id.mainFrameLayoutAlt, FrameLayout.class);
    }

    /**
     * PhoneticGroupView is an app widget type; its id is mainPhoneticGroupView.
     */
    public static final PhoneticGroupView findPhoneticGroupView(@NonNull View findPhoneticGroupView) {
        Intrinsics.checkNotNullParameter(findPhoneticGroupView, "<this>");
        return ViewFinder.find(findPhoneticGroupView, R.id.mainPhoneticGroupView, PhoneticGroupView.class);
    }

    public static final RelativeLayout findRelativeLayout(@NonNull View findRelativeLayout) {
        Intrinsics.checkNotNullParameter(findRelativeLayout, "<this>");
        return ViewFinder.find(findRelativeLayout, R.id.mainRelativeLayout, RelativeLayout.class);
    }

    /**
     * TextView has six ids here: mainTextView and its Alt, Second, Third, Fourth and Fifth
     * variants.
     */
    public static final TextView findTextView(@NonNull View findTextView) {
        Intrinsics.checkNotNullParameter(findTextView, "<this>");
        return ViewFinder.find(findTextView, R.id.mainTextView, TextView.class);
    }

    /**
     * Returns the SeekBar under mainSeekBar; the class argument matches the android.widget SeekBar
     * imported above.
     */
    public static final SeekBar findSeekBar(@NonNull View findSeekBar) {
        Intrinsics.checkNotNullParameter(findSeekBar, "<this>");
        return ViewFinder.find(findSeekBar, R.id.mainSeekBar, SeekBar.class);
    }

    public static final TextView findTextViewAlt(@NonNull View findTextViewAlt) {
        Intrinsics.checkNotNullParameter(findTextViewAlt, "<this>");
        return ViewFinder.find(findTextViewAlt, R.id.mainTextViewAlt, TextView.class);
    }

    public static final TextView findTextViewSecond(@NonNull View findTextViewSecond) {
        Intrinsics.checkNotNullParameter(findTextViewSecond, "<this>");
        return ViewFinder.find(findTextViewSecond, R.id.mainTextViewSecond, TextView.class);
    }

    public static final TextView findTextViewThird(@NonNull View findTextViewThird) {
        Intrinsics.checkNotNullParameter(findTextViewThird, "<this>");
        return ViewFinder.find(findTextViewThird, R.id.mainTextViewThird, TextView.class);
    }

    /**
     * HighlightTextView is imported from the sytebex package, not the ui.widget package used for
     * the other app widgets.
     */
    public static final HighlightTextView findHighlightTextView(@NonNull View findHighlightTextView) {
        Intrinsics.checkNotNullParameter(findHighlightTextView, "<this>");
        // The class argument is HighlightTextView, so the requested view type matches the method's
        // return type.
        return ViewFinder.find(findHighlightTextView, R.id.mainHighlightTextView, HighlightTextView.class);
    }

    public static final TextView findTextViewFourth(@NonNull View findTextViewFourth) {
        Intrinsics.checkNotNullParameter(findTextViewFourth, "<this>");
        return ViewFinder.find(findTextViewFourth, R.id.mainTextViewFourth, TextView.class);
    }

    public static final TextView findTextViewFifth(@NonNull View findTextViewFifth) {
        Intrinsics.checkNotNullParameter(findTextViewFifth, "<this>");
        return ViewFinder.find(findTextViewFifth, R.id.mainTextViewFifth, TextView.class);
    }

    /**
     * SurfaceView comes from android.view rather than android.widget; the lookup is the same.
     */
    public static final SurfaceView findSurfaceView(@NonNull View findSurfaceView) {
        Intrinsics.checkNotNullParameter(findSurfaceView, "<this>");
        return ViewFinder.find(findSurfaceView, R.id.mainSurfaceView, SurfaceView.class);
    }

    /**
     * ConstraintLayout is the androidx type, the same one the method returns.
     */
    public static final ConstraintLayout findConstraintLayout(@NonNull View findConstraintLayout) {
        Intrinsics.checkNotNullParameter(findConstraintLayout, "<this>");
        return ViewFinder.find(findConstraintLayout, R.id.mainConstraintLayout, ConstraintLayout.class);
    }

    /**
     * mainLinearLayoutFifth is the last of the five LinearLayout ids.
     */
    public static final LinearLayout findLinearLayoutFifth(@NonNull View findLinearLayoutFifth) {
        Intrinsics.checkNotNullParameter(findLinearLayoutFifth, "<this>");
        return ViewFinder.find(findLinearLayoutFifth, R.id.mainLinearLayoutFifth, LinearLayout.class);
    }

    /**
     * Last lookup in the class. Like every method above, it keeps no state and differs only by its
     * id and class.
     */
    public static final ConstraintLayout findConstraintLayoutAlt(@NonNull View findConstraintLayoutAlt) {
        Intrinsics.checkNotNullParameter(findConstraintLayoutAlt, "<this>");
        return ViewFinder.find(findConstraintLayoutAlt, R.id.mainConstraintLayoutAlt, ConstraintLayout.class);
    }
}
