/*
 * Resolves the word card's child views from an Activity or a Fragment. Each method casts the owner
 * to CachedViewHost2 and calls its findViewByIdCached with the owner itself, one layout id from
 * R.id and the expected view class. The activity and fragment variants for the same id differ only
 * in the parameter type before the cast. Nothing is stored here, so whatever the lookup returns,
 * including for an absent view, comes straight from the host's implementation.
 */
package app.ui.wordcard2;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.SlidingConflictRecyclerView;
import com.altatro.dict.ui.widget.FilterArrowKeyImageView;

import annotations.NonNull;

import views.CachedViewHost2;

// View lookups for the word card layout; activities and fragments passed in must implement CachedViewHost2.
public final class WordCardViewsKt {
    /**
     * The cast runs before any lookup, so an activity that does not implement CachedViewHost2
     * throws ClassCastException here. A null activity passes the cast but then throws
     * NullPointerException on the call.
     */
    public static final CardView findCardView(@NonNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        // The host is both the receiver and the first argument, and CardView.class matches the
        // declared return type.
        return host.findViewByIdCached(host, R.id.card_view, CardView.class);
    }

    private static final CardView findCardViewInHost(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.card_view, CardView.class);
    }

    /**
     * This is the same card_view lookup as findCardView, but the fragment object itself must
     * implement CachedViewHost2; its activity doing so is not enough, because the cast is on the
     * fragment.
     */
    public static final CardView findCardViewInFragment(@NonNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.card_view, CardView.class);
    }

    /**
     * Returns whatever the host yields for R.id.title_text, typed as TextView. For example, a
     * fragment host and an activity host both search for this same id, each in its own views.
     */
    public static final TextView findTitleTextViewInFragment(@NonNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.title_text, TextView.class);
    }

    private static final TextView findTitleTextViewInHost(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.title_text, TextView.class);
    }

    /**
     * This is the activity counterpart of findTitleTextViewInFragment and uses the same
     * R.id.title_text.
     */
    public static final TextView findTitleTextView(@NonNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.title_text, TextView.class);
    }

    /**
     * Reads R.id.subtitle_text, a different id from the title, so swapping it with the title
     * method returns the other text view.
     */
    public static final TextView findSubtitleTextViewInFragment(@NonNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.subtitle_text, TextView.class);
    }

    private static final TextView findSubtitleTextViewInHost(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.subtitle_text, TextView.class);
    }

    /**
     * Activity form of the subtitle lookup, with the same cast rules as findCardView.
     */
    public static final TextView findSubtitleTextView(@NonNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.subtitle_text, TextView.class);
    }

    /**
     * Returns the view under R.id.constraint_layout typed as ConstraintLayout, so callers can work
     * with its constraints without a further cast.
     */
    public static final ConstraintLayout findConstraintLayout(@NonNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.constraint_layout, ConstraintLayout.class);
    }

    private static final ConstraintLayout findConstraintLayoutInHost(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.constraint_layout, ConstraintLayout.class);
    }

    /**
     * Fragment form of the constraint layout lookup; a fragment that lacks the interface throws
     * ClassCastException before any search.
     */
    public static final ConstraintLayout findConstraintLayoutInFragment(@NonNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.constraint_layout, ConstraintLayout.class);
    }

    private static final LinearLayout findHeaderLayoutInHost(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.header_layout, LinearLayout.class);
    }

    /**
     * Looks up R.id.header_layout typed as LinearLayout through the fragment acting as host.
     */
    public static final LinearLayout findHeaderLayoutInFragment(@NonNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.header_layout, LinearLayout.class);
    }

    /**
     * Activity form of the header lookup, sharing the same id with the fragment form.
     */
    public static final LinearLayout findHeaderLayout(@NonNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.header_layout, LinearLayout.class);
    }

    /**
     * Types the result as SlidingConflictRecyclerView rather than plain RecyclerView, so callers
     * get that subclass's methods directly.
     */
    public static final SlidingConflictRecyclerView findSlidingRecyclerView(@NonNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.sliding_recycler_view, SlidingConflictRecyclerView.class);
    }

    private static final SlidingConflictRecyclerView findSlidingRecyclerViewInHost(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.sliding_recycler_view, SlidingConflictRecyclerView.class);
    }

    /**
     * Fragment form of the sliding recycler lookup, using the same R.id.sliding_recycler_view.
     */
    public static final SlidingConflictRecyclerView findSlidingRecyclerViewInFragment(@NonNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.sliding_recycler_view, SlidingConflictRecyclerView.class);
    }

    /**
     * Reads R.id.image_button; the second button has its own id, so the two button lookups never
     * return the same view for one layout.
     */
    public static final ImageButton findImageButtonInFragment(@NonNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.image_button, ImageButton.class);
    }

    /**
     * Activity form of the first image button lookup.
     */
    public static final ImageButton findImageButton(@NonNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.image_button, ImageButton.class);
    }

    private static final ImageButton findImageButtonInHost(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.image_button, ImageButton.class);
    }

    /**
     * Reads R.id.second_image_button, which is separate from R.id.image_button.
     */
    public static final ImageButton findSecondImageButton(@NonNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.second_image_button, ImageButton.class);
    }

    private static final ImageButton findSecondImageButtonInHost(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.second_image_button, ImageButton.class);
    }

    /**
     * Fragment form of the second image button lookup.
     */
    public static final ImageButton findSecondImageButtonInFragment(@NonNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.second_image_button, ImageButton.class);
    }

    /**
     * The first, second and third Lottie views each have their own id, so calling the wrong
     * ordinal returns a different animation view.
     */
    public static final LottieAnimationView findThirdLottieAnimationInFragment(@NonNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.third_lottie_animation, LottieAnimationView.class);
    }

    private static final LottieAnimationView findLottieAnimationInHost(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.lottie_animation, LottieAnimationView.class);
    }

    /**
     * Activity form of the first Lottie lookup under R.id.lottie_animation.
     */
    public static final LottieAnimationView findLottieAnimation(@NonNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.lottie_animation, LottieAnimationView.class);
    }

    /**
     * Fragment form of the first Lottie lookup, using the same R.id.lottie_animation.
     */
    public static final LottieAnimationView findLottieAnimationInFragment(@NonNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.lottie_animation, LottieAnimationView.class);
    }

    private static final LottieAnimationView findSecondLottieAnimationInHost(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.second_lottie_animation, LottieAnimationView.class);
    }

    /**
     * Activity form of the second Lottie lookup under R.id.second_lottie_animation.
     */
    public static final LottieAnimationView findSecondLottieAnimation(@NonNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.second_lottie_animation, LottieAnimationView.class);
    }

    /**
     * Fragment form of the second Lottie lookup.
     */
    public static final LottieAnimationView findSecondLottieAnimationInFragment(@NonNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.second_lottie_animation, LottieAnimationView.class);
    }

    private static final LottieAnimationView findThirdLottieAnimationInHost(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.third_lottie_animation, LottieAnimationView.class);
    }

    /**
     * Activity form of the third Lottie lookup, matching findThirdLottieAnimationInFragment's id.
     */
    public static final LottieAnimationView findThirdLottieAnimation(@NonNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.third_lottie_animation, LottieAnimationView.class);
    }

    /**
     * Returns the view under R.id.second_filter_arrow_image, typed as the app's
     * FilterArrowKeyImageView.
     */
    public static final FilterArrowKeyImageView findSecondFilterArrowImageInFragment(@NonNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.second_filter_arrow_image, FilterArrowKeyImageView.class);
    }

    /**
     * Activity form of the second filter arrow lookup.
     */
    public static final FilterArrowKeyImageView findSecondFilterArrowImage(@NonNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.second_filter_arrow_image, FilterArrowKeyImageView.class);
    }

    private static final FilterArrowKeyImageView findSecondFilterArrowImageInHost(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.second_filter_arrow_image, FilterArrowKeyImageView.class);
    }

    /**
     * The first filter arrow has its own R.id.filter_arrow_image, separate from the second arrow's
     * id.
     */
    public static final FilterArrowKeyImageView findFilterArrowImageInFragment(@NonNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.filter_arrow_image, FilterArrowKeyImageView.class);
    }

    /**
     * Activity form of the first filter arrow lookup.
     */
    public static final FilterArrowKeyImageView findFilterArrowImage(@NonNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.filter_arrow_image, FilterArrowKeyImageView.class);
    }

    private static final FilterArrowKeyImageView findFilterArrowImageInHost(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.filter_arrow_image, FilterArrowKeyImageView.class);
    }

    private static final ImageView findImageViewInHost(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.word_card_image, ImageView.class);
    }

    /**
     * Reads R.id.word_card_image and returns it as a plain ImageView.
     */
    public static final ImageView findImageView(@NonNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.word_card_image, ImageView.class);
    }

    /**
     * Fragment form of the word card image lookup, with the same id and type as the activity form.
     */
    public static final ImageView findImageViewInFragment(@NonNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.word_card_image, ImageView.class);
    }

    /**
     * Looks up R.id.content_layout as a LinearLayout; it is a different id from header_layout,
     * although both return LinearLayout.
     */
    public static final LinearLayout findContentLayout(@NonNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.content_layout, LinearLayout.class);
    }

    private static final LinearLayout findContentLayoutInHost(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.content_layout, LinearLayout.class);
    }

    /**
     * Fragment form of the content layout lookup; a null fragment throws NullPointerException at
     * the call, after the cast.
     */
    public static final LinearLayout findContentLayoutInFragment(@NonNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.content_layout, LinearLayout.class);
    }
}
