/*
 * Resolves the lottie* resource ids under a root View into typed references, one static method per
 * id. Every method first rejects a null receiver through Intrinsics. It then returns
 * ViewFinder.find called with that root, a fixed id and the class that matches its return type.
 * The class keeps no state, so the methods can be called in any order and repeatedly.
 */
package app.obdelio.lottie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;

import annotations.NonNull;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class LottieViewFinderKt {
    /**
     * The View argument is the root that is searched. Passing a view from another layout still
     * reaches ViewFinder.find, and the result then depends on how that call handles an id it does
     * not find.
     */
    public static final LinearLayout findLinearLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        return ViewFinder.find(view, R.id.lottieLinearLayout, LinearLayout.class);
    }

    public static final ConstraintLayout findConstraintLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        // The class argument is the androidx ConstraintLayout imported above, the same type the
        // method returns.
        return ViewFinder.find(view, R.id.lottieConstraintLayout, ConstraintLayout.class);
    }

    public static final ImageView findImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        return ViewFinder.find(view, R.id.lottieImageView, ImageView.class);
    }

    public static final ImageView findImageViewAlt(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        // lottieImageViewAlt is a separate id from lottieImageView; both resolve to ImageView.
        return ViewFinder.find(view, R.id.lottieImageViewAlt, ImageView.class);
    }

    public static final LottieAnimationView findLottieAnimationView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        // LottieAnimationView comes from the Lottie library and is looked up the same way as the
        // framework widgets.
        return ViewFinder.find(view, R.id.lottieAnimationView, LottieAnimationView.class);
    }

    public static final RelativeLayout findRelativeLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        return ViewFinder.find(view, R.id.lottieRelativeLayout, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayoutAlt(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        return ViewFinder.find(view, R.id.lottieRelativeLayoutAlt, RelativeLayout.class);
    }

    public static final TextView findTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        return ViewFinder.find(view, R.id.lottieTextView, TextView.class);
    }

    public static final LinearLayout findLinearLayoutAlt(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        return ViewFinder.find(view, R.id.lottieLinearLayoutAlt, LinearLayout.class);
    }

    /**
     * The Alt and Second suffixes select distinct ids. For LinearLayout there are three:
     * lottieLinearLayout, lottieLinearLayoutAlt and lottieLinearLayoutSecond.
     */
    public static final LinearLayout findLinearLayoutSecond(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        return ViewFinder.find(view, R.id.lottieLinearLayoutSecond, LinearLayout.class);
    }

    public static final RelativeLayout findRelativeLayoutSecond(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        return ViewFinder.find(view, R.id.lottieRelativeLayoutSecond, RelativeLayout.class);
    }

    public static final TextView findTextViewAlt(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        return ViewFinder.find(view, R.id.lottieTextViewAlt, TextView.class);
    }

    public static final ConstraintLayout findConstraintLayoutAlt(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        return ViewFinder.find(view, R.id.lottieConstraintLayoutAlt, ConstraintLayout.class);
    }

    /**
     * TextView has four ids in this class: lottieTextView, lottieTextViewAlt, lottieTextViewSecond
     * and lottieTextViewThird.
     */
    public static final TextView findTextViewSecond(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        return ViewFinder.find(view, R.id.lottieTextViewSecond, TextView.class);
    }

    public static final TextView findTextViewThird(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        // Same null check and delegation as every method above; only the id differs from the other
        // TextView lookups.
        return ViewFinder.find(view, R.id.lottieTextViewThird, TextView.class);
    }
}
