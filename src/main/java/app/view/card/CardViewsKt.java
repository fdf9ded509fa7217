/*
 * Looks up the child views of a word-card layout by resource id, with one static method per view.
 * Every method first rejects a null argument through the Kotlin null check. It then hands the same
 * view, a fixed id from com.altatro.dict.R and the widget class it expects to ViewFinder.find, and
 * returns whatever that call yields. The class has no fields, so nothing is cached between calls,
 * the methods may be called in any order, and each call repeats the lookup.
 */
package app.view.card;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.CardWordSectionView;
import com.altatro.dict.ui.widget.FlowLayout;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import org.jetbrains.annotations.NotNull;

import finder.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final and has only static members, so it serves purely as a set of lookups. The
 * numeric suffix on a method name matches the suffix of its id: for example, findImageView7 reads
 * card_image_view_7. The unsuffixed methods read the unsuffixed ids, and the declaration order
 * does not follow the numbers.
 */
public final class CardViewsKt {
    public static final ImageView findImageView(@NotNull View view) {
        // The "<this>" string is only the parameter name shown in the failure message. A null view
        // throws here, before ViewFinder is reached.
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Type checking stops at this call. The Class argument fixes the return type, but only the
        // layout decides which widget actually sits under card_image_view, so the two must agree.
        return ViewFinder.find(view, R.id.card_image_view, ImageView.class);
    }

    /**
     * The button has its own id, card_image_button. It is therefore not reached through any
     * findImageView method, even though ImageButton extends ImageView.
     */
    public static final ImageButton findImageButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_image_button, ImageButton.class);
    }

    /**
     * Returns the app's own section type rather than a plain View, so callers can use its methods
     * without a cast. Replacing that class means updating this Class literal as well.
     */
    public static final CardWordSectionView findCardWordSection(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_word_section, CardWordSectionView.class);
    }

    /**
     * From here to findImageView9 the pattern is fixed: suffix N in the name reads
     * card_image_view_N. The number in a method name selects nothing at runtime, so adding a view
     * means adding both a layout id and a new method.
     */
    public static final ImageView findImageView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_image_view_2, ImageView.class);
    }

    public static final ImageView findImageView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_image_view_3, ImageView.class);
    }

    public static final ImageView findImageView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_image_view_4, ImageView.class);
    }

    public static final ImageView findImageView5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_image_view_5, ImageView.class);
    }

    public static final ImageView findImageView6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_image_view_6, ImageView.class);
    }

    public static final ImageView findImageView7(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_image_view_7, ImageView.class);
    }

    /**
     * Eight linear-layout lookups exist, findLinearLayout through findLinearLayout8, interleaved
     * with the other methods. findLinearLayout itself reads card_linear_layout, not
     * card_linear_layout_1.
     */
    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_linear_layout_2, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_linear_layout_3, LinearLayout.class);
    }

    /**
     * This is the first of eleven text-view lookups. Their ids run from card_text_view through
     * card_text_view_2 up to card_text_view_11, and all are typed as plain TextView.
     */
    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_text_view, TextView.class);
    }

    public static final LinearLayout findLinearLayout4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_linear_layout_4, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_linear_layout_5, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_linear_layout_6, LinearLayout.class);
    }

    public static final ImageView findImageView8(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_image_view_8, ImageView.class);
    }

    public static final LinearLayout findLinearLayout7(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_linear_layout_7, LinearLayout.class);
    }

    public static final ImageView findImageView9(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_image_view_9, ImageView.class);
    }

    public static final TextView findTextView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_text_view_2, TextView.class);
    }

    public static final TextView findTextView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_text_view_3, TextView.class);
    }

    public static final TextView findTextView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_text_view_4, TextView.class);
    }

    public static final TextView findTextView5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_text_view_5, TextView.class);
    }

    public static final TextView findTextView6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_text_view_6, TextView.class);
    }

    public static final TextView findTextView7(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_text_view_7, TextView.class);
    }

    public static final TextView findTextView8(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_text_view_8, TextView.class);
    }

    public static final TextView findTextView9(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_text_view_9, TextView.class);
    }

    /**
     * These two lookups return SelectableActionMenuTextView rather than TextView, so callers get
     * that widget's own methods directly. card_selectable_text and card_selectable_text_2 are
     * separate ids, and each method reads only its own.
     */
    public static final SelectableActionMenuTextView findSelectableActionMenuText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_selectable_text, SelectableActionMenuTextView.class);
    }

    public static final LinearLayout findLinearLayout8(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_linear_layout_8, LinearLayout.class);
    }

    /**
     * FlowLayout is the app's own widget, and this method and findFlowLayout2 are the only ones
     * that return it. They read card_flow_layout and card_flow_layout_2.
     */
    public static final FlowLayout findFlowLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_flow_layout, FlowLayout.class);
    }

    /**
     * A two-digit suffix works the same way: findTextView10 reads card_text_view_10. Nothing
     * parses or computes the number.
     */
    public static final TextView findTextView10(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_text_view_10, TextView.class);
    }

    public static final TextView findTextView11(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_text_view_11, TextView.class);
    }

    public static final FlowLayout findFlowLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_flow_layout_2, FlowLayout.class);
    }

    /**
     * Like every method here, this last lookup returns ViewFinder's result unchanged. Whatever
     * ViewFinder yields for an id absent from the given hierarchy therefore reaches the caller as
     * it is.
     */
    public static final SelectableActionMenuTextView findSelectableActionMenuText2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.card_selectable_text_2, SelectableActionMenuTextView.class);
    }
}
