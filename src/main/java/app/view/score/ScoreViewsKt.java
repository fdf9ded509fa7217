/*
 * Looks up the views of a score layout by resource id, with one static method per widget. Each
 * method checks its view argument for null, then asks ViewFinder.find for a fixed id and class and
 * returns that result with no further work. The class holds no state, so lookups are independent
 * and the search repeats on every call. Most ids carry the score_ prefix; common_view,
 * original_word_group and phonetic_group do not.
 */
package app.view.score;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.OriginalWordGroupView;
import com.altatro.dict.ui.widget.PhoneticGroupView;
import com.altatro.dict.ui.widget.ScoreView;

import org.jetbrains.annotations.NotNull;

import finder.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * For frame layouts, linear layouts, text views and plain views, the method suffix matches the id
 * suffix: for example, findFrameLayout6 reads score_frame_layout_6. Image views do not follow this
 * rule.
 */
public final class ScoreViewsKt {
    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_text_view, TextView.class);
    }

    /**
     * There are six frame-layout lookups, reading score_frame_layout through score_frame_layout_6,
     * and all are typed as FrameLayout.
     */
    public static final FrameLayout findFrameLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_frame_layout, FrameLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_linear_layout_2, LinearLayout.class);
    }

    public static final FrameLayout findFrameLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_frame_layout_2, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayout3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_frame_layout_3, FrameLayout.class);
    }

    public static final TextView findTextView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_text_view_2, TextView.class);
    }

    /**
     * This reads common_view as an ImageView, while TextViewsKt reads the same id as a TextView.
     * Each method therefore fits only a layout in which common_view has its declared class.
     */
    public static final ImageView findImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.common_view, ImageView.class);
    }

    public static final FrameLayout findFrameLayout4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_frame_layout_4, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayout5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_frame_layout_5, FrameLayout.class);
    }

    public static final TextView findTextView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_text_view_3, TextView.class);
    }

    public static final TextView findTextView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_text_view_4, TextView.class);
    }

    /**
     * Typed as plain View, so callers get only the base View methods. score_plain_view through
     * score_plain_view_4 are all read this way.
     */
    public static final View findView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_plain_view, View.class);
    }

    public static final TextView findTextView5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_text_view_5, TextView.class);
    }

    public static final View findView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_plain_view_2, View.class);
    }

    public static final RelativeLayout findRelativeLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_relative_layout, RelativeLayout.class);
    }

    public static final View findView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_plain_view_3, View.class);
    }

    /**
     * Returns the app's OriginalWordGroupView type, so its methods can be called without a cast.
     * Its id has no score_ prefix.
     */
    public static final OriginalWordGroupView findOriginalWordGroup(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.original_word_group, OriginalWordGroupView.class);
    }

    public static final FrameLayout findFrameLayout6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_frame_layout_6, FrameLayout.class);
    }

    public static final TextView findTextView6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_text_view_6, TextView.class);
    }

    public static final LinearLayout findLinearLayout3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_linear_layout_3, LinearLayout.class);
    }

    public static final View findView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_plain_view_4, View.class);
    }

    /**
     * This is the only scroll container looked up here. A vertical ScrollView is not a
     * HorizontalScrollView, so such a widget under score_scroll_view would not match the requested
     * class.
     */
    public static final HorizontalScrollView findHorizontalScrollView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_scroll_view, HorizontalScrollView.class);
    }

    /**
     * Returns the app's ScoreView type, read from score_view. No other method in the class returns
     * this type.
     */
    public static final ScoreView findScoreView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_view, ScoreView.class);
    }

    public static final LinearLayout findLinearLayout4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_linear_layout_4, LinearLayout.class);
    }

    public static final TextView findTextView7(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_text_view_7, TextView.class);
    }

    public static final TextView findTextView8(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_text_view_8, TextView.class);
    }

    public static final LinearLayout findLinearLayout5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_linear_layout_5, LinearLayout.class);
    }

    public static final TextView findTextView9(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_text_view_9, TextView.class);
    }

    /**
     * findImageView2 reads score_image_view, which has no numeric suffix, while the unsuffixed
     * findImageView reads common_view. For image views, the method number therefore does not
     * mirror an id suffix.
     */
    public static final ImageView findImageView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_image_view, ImageView.class);
    }

    /**
     * There are ten text-view lookups, reading score_text_view through score_text_view_10; this
     * one reads score_text_view_10.
     */
    public static final TextView findTextView10(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_text_view_10, TextView.class);
    }

    public static final LinearLayout findLinearLayout6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.score_linear_layout_6, LinearLayout.class);
    }

    /**
     * The final lookup reads the app's PhoneticGroupView under phonetic_group. Like the others, it
     * returns the result exactly as ViewFinder.find gives it.
     */
    public static final PhoneticGroupView findPhoneticGroup(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.phonetic_group, PhoneticGroupView.class);
    }
}
