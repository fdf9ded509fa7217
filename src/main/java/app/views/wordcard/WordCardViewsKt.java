/*
 * Gives typed access to fifteen widgets found under a given view, including three Lottie animation
 * views and two widget classes from this app. Each accessor throws NullPointerException on a null
 * view, then calls ViewFinder.findViewById with a fixed id and the class that matches its return
 * type. Where one type appears more than once, the Second and Third suffixes mark accessors that
 * differ only in their id. The lookups are rooted at the passed view, so the caller must pass a
 * view whose subtree holds these ids.
 */
package app.views.wordcard;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.SlidingConflictRecyclerView;
import com.altatro.dict.ui.widget.FilterArrowKeyImageView;

import annotations.NonNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class WordCardViewsKt {
    public static final ImageButton findImageButton(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0OOoooO, ImageButton.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o00o0o, LinearLayout.class);
    }

    /**
     * Shares its id with findImageButton in ActivitySytebexVideoViewsKt, which asks for an
     * ImageButton. Because ImageButton extends ImageView, a widget of that class fits both
     * requests.
     */
    public static final ImageView findImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o00oOoOO, ImageView.class);
    }

    /**
     * findArrowKeyImageView and findFilterImageView return the same class and differ only in id.
     * Swapping the two calls compiles but binds the other widget.
     */
    public static final FilterArrowKeyImageView findArrowKeyImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0O00Oo, FilterArrowKeyImageView.class);
    }

    public static final FilterArrowKeyImageView findFilterImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0OooO0, FilterArrowKeyImageView.class);
    }

    /**
     * The three animation accessors share LottieAnimationView as their type. Only the suffix and
     * its id tell which one is returned.
     */
    public static final LottieAnimationView findAnimationView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0O0o00, LottieAnimationView.class);
    }

    public static final LottieAnimationView findAnimationViewSecond(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0O0Oo0O, LottieAnimationView.class);
    }

    public static final LottieAnimationView findAnimationViewThird(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0O0o0, LottieAnimationView.class);
    }

    /**
     * Second ImageButton accessor. Its id differs from the one used by findImageButton above.
     */
    public static final ImageButton findImageButtonSecond(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0O0oOo0, ImageButton.class);
    }

    /**
     * Returns the app's own SlidingConflictRecyclerView type, so callers can use its members
     * without a cast.
     */
    public static final SlidingConflictRecyclerView findConflictRecyclerView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0OOo0O, SlidingConflictRecyclerView.class);
    }

    public static final LinearLayout findLinearLayoutSecond(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0OOo0o0, LinearLayout.class);
    }

    public static final ConstraintLayout findConstraintLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0Oooo, ConstraintLayout.class);
    }

    /**
     * The two TextView accessors differ only in id.
     */
    public static final TextView findTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.R8, TextView.class);
    }

    public static final TextView findTextViewSecond(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.c8, TextView.class);
    }

    /**
     * Adding an accessor follows the same shape: a null check on the view, then a new id and class
     * passed to ViewFinder.findViewById.
     */
    public static final CardView findCardView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.ae, CardView.class);
    }
}
