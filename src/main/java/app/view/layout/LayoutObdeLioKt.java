/*
 * Provides one lookup per layout id: each function rejects a null receiver view, then asks
 * ViewFinder for the view with that id, passing the class the result is declared as. There are
 * thirteen lookups, four of them FrameLayouts (container, holder, overlay and wrapper) that differ
 * only by id. Widgets come from the platform, androidx and the app's own packages, such as
 * MultiCardsLayout and ReaderExplainPopupView. Each call is independent and keeps no state between
 * lookups.
 */
package app.view.layout;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.recite.widget.MultiCardsLayout;

import org.jetbrains.annotations.NotNull;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutObdeLioKt {
    public static final FrameLayout findFrameContainer(@NotNull View view) {
        // The receiver is named "<this>" in the failure message because each function is written
        // as an extension on View.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.frame_container, FrameLayout.class);
    }

    public static final FrameLayout findFrameHolder(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.frame_holder, FrameLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.layout_linear_layout, LinearLayout.class);
    }

    /**
     * Looks up R.id.primary_button; findSecondaryButton below uses R.id.secondary_button, and both
     * return a plain Button.
     */
    public static final Button findButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.primary_button, Button.class);
    }

    public static final Button findSecondaryButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.secondary_button, Button.class);
    }

    public static final MultiCardsLayout findMultiCardsLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.multi_cards_layout, MultiCardsLayout.class);
    }

    public static final FrameLayout findFrameOverlay(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.frame_overlay, FrameLayout.class);
    }

    /**
     * The class argument is the app's own ReaderExplainPopupView, so the view under this id must
     * be declared as that type.
     */
    public static final ReaderExplainPopupView findExplainPopupView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.explain_popup_view, ReaderExplainPopupView.class);
    }

    public static final CardView findCardView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_view, CardView.class);
    }

    /**
     * Uses R.id.layout_image_view, a different id from the one MainObdeLioKt.findImageView looks
     * up.
     */
    public static final ImageView findImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.layout_image_view, ImageView.class);
    }

    public static final FrameLayout findFrameWrapper(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.frame_wrapper, FrameLayout.class);
    }

    public static final RelativeLayout findRelativeLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.relative_layout, RelativeLayout.class);
    }

    /**
     * Returns the ViewStub itself through the same ViewFinder call; inflating it is left to the
     * caller.
     */
    public static final ViewStub findViewStub(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.view_stub, ViewStub.class);
    }
}
