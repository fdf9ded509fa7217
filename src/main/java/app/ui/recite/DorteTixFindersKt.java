/*
 * Static lookups from a root View to the recite views: each method passes one fixed R.id and the
 * class to return to ViewFinder.findViewByIdCached and returns its result unchanged. The methods
 * share no state and need no call order; they differ only in id and result type, which includes
 * the app's own AppButton and CountIndicatorView widgets.
 */
package app.ui.recite;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.recite.widget.CountIndicatorView;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class DorteTixFindersKt {

    public static final ViewPager2 findViewPager(@NotNull final View view) {
        // A null view throws here, before ViewFinder is reached, and the check reports the
        // argument as the extension receiver.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewByIdCached(view, R.id.recite_pager, ViewPager2.class);
    }

    public static final ImageButton findImageButton(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // ImageButton and the ImageView below use different ids, recite_image_button and
        // recite_image, so each call reaches a separate view.
        return ViewFinder.findViewByIdCached(view, R.id.recite_image_button, ImageButton.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewByIdCached(view, R.id.recite_layout, LinearLayout.class);
    }

    public static final AppButton findAppButton(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewByIdCached(view, R.id.recite_app_button, AppButton.class);
    }

    public static final ImageView findImageView(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewByIdCached(view, R.id.recite_image, ImageView.class);
    }

    public static final TextView findTextView(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewByIdCached(view, R.id.recite_text, TextView.class);
    }

    /**
     * The Second and Third names point at separate ids, not positions: findSecondTextView reads
     * recite_second_text, not the second TextView in the layout.
     */
    public static final LinearLayout findSecondLinearLayout(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewByIdCached(view, R.id.recite_second_layout, LinearLayout.class);
    }

    public static final TextView findSecondTextView(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewByIdCached(view, R.id.recite_second_text, TextView.class);
    }

    public static final TextView findThirdTextView(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewByIdCached(view, R.id.recite_third_text, TextView.class);
    }

    public static final CountIndicatorView findCountIndicatorView(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The class token types the return as CountIndicatorView, so callers reach that widget's
        // own methods without a cast.
        return ViewFinder.findViewByIdCached(view, R.id.recite_count_indicator, CountIndicatorView.class);
    }
}
