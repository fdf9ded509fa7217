/*
 * Resolves the views of the word card AI sentence helper layout by resource id: a LinearLayout, a
 * plain View, a SelectableActionMenuTextView, an ImageView and four TextViews. Every view has a
 * public Activity overload, a public Fragment overload and a private overload on a try_ receiver.
 * The public overloads pass the receiver, labelled "<this>", to b_2.OooOOOo, cast it to try_ and
 * call findViewByIdCached with the host, the id and the expected class. The private overloads make
 * only that last call.
 */
package app.widget.wordcard;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view accessors for the word card AI sentence helper layout.
 */
@SourceDebugExtension("SMAP\nWordCardAiSentenceHelperLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WordCardAiSentenceHelperLayout.kt\nkotlinx/android/synthetic/main/word_card_ai_sentence_helper_layout/WordCardAiSentenceHelperLayoutKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 WordCardAiSentenceHelperLayout.kt\nkotlinx/android/synthetic/main/word_card_ai_sentence_helper_layout/WordCardAiSentenceHelperLayoutKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class WordCardViewsKt {
    /**
     * Looks up ai_sentence_action_menu_text. Passing SelectableActionMenuTextView.class lets the
     * result be used as that app-specific type without a further cast.
     */
    private static final SelectableActionMenuTextView getActionMenuTextView(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ai_sentence_action_menu_text, SelectableActionMenuTextView.class);
    }

    /**
     * Activity accessor for ai_sentence_layout. The receiver goes through b_2.OooOOOo before the
     * cast.
     */
    public static final LinearLayout getLinearLayout(@final_ Activity $this$linearLayout) {
        b_2.OooOOOo($this$linearLayout, "<this>");
        // An Activity that does not implement try_ makes this cast throw ClassCastException, so
        // findViewByIdCached is never reached.
        try_ host = (try_) $this$linearLayout;
        return host.findViewByIdCached(host, R.id.ai_sentence_layout, LinearLayout.class);
    }

    /**
     * Fragment overload with the same id and LinearLayout.class, reached through the same labelled
     * call and cast.
     */
    public static final LinearLayout getLinearLayout(@final_ Fragment $this$linearLayout) {
        b_2.OooOOOo($this$linearLayout, "<this>");
        try_ host = (try_) $this$linearLayout;
        return host.findViewByIdCached(host, R.id.ai_sentence_layout, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ai_sentence_layout, LinearLayout.class);
    }

    /**
     * Resolves ai_sentence_view with View.class, so callers get only the base View type and must
     * cast to a subclass themselves if they need one.
     */
    public static final View getView(@final_ Activity $this$view) {
        b_2.OooOOOo($this$view, "<this>");
        try_ host = (try_) $this$view;
        return host.findViewByIdCached(host, R.id.ai_sentence_view, View.class);
    }

    private static final View getView(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ai_sentence_view, View.class);
    }

    public static final View getView(@final_ Fragment $this$view) {
        b_2.OooOOOo($this$view, "<this>");
        try_ host = (try_) $this$view;
        return host.findViewByIdCached(host, R.id.ai_sentence_view, View.class);
    }

    /**
     * Activity accessor for the selectable text view. The host is passed both as target and as
     * first argument to findViewByIdCached.
     */
    public static final SelectableActionMenuTextView getActionMenuTextView(@final_ Activity $this$actionMenuTextView) {
        b_2.OooOOOo($this$actionMenuTextView, "<this>");
        try_ host = (try_) $this$actionMenuTextView;
        return host.findViewByIdCached(host, R.id.ai_sentence_action_menu_text, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView getActionMenuTextView(@final_ Fragment $this$actionMenuTextView) {
        b_2.OooOOOo($this$actionMenuTextView, "<this>");
        try_ host = (try_) $this$actionMenuTextView;
        return host.findViewByIdCached(host, R.id.ai_sentence_action_menu_text, SelectableActionMenuTextView.class);
    }

    /**
     * Activity accessor for ai_sentence_first_text, returned as a TextView.
     */
    public static final TextView getFirstTextView(@final_ Activity $this$firstTextView) {
        b_2.OooOOOo($this$firstTextView, "<this>");
        try_ host = (try_) $this$firstTextView;
        return host.findViewByIdCached(host, R.id.ai_sentence_first_text, TextView.class);
    }

    public static final TextView getFirstTextView(@final_ Fragment $this$firstTextView) {
        b_2.OooOOOo($this$firstTextView, "<this>");
        try_ host = (try_) $this$firstTextView;
        return host.findViewByIdCached(host, R.id.ai_sentence_first_text, TextView.class);
    }

    private static final TextView getFirstTextView(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ai_sentence_first_text, TextView.class);
    }

    /**
     * Fragment accessor for ai_sentence_image. The Fragment itself, not its Activity, is what gets
     * cast to try_.
     */
    public static final ImageView getImageView(@final_ Fragment $this$imageView) {
        b_2.OooOOOo($this$imageView, "<this>");
        try_ host = (try_) $this$imageView;
        return host.findViewByIdCached(host, R.id.ai_sentence_image, ImageView.class);
    }

    public static final ImageView getImageView(@final_ Activity $this$imageView) {
        b_2.OooOOOo($this$imageView, "<this>");
        try_ host = (try_) $this$imageView;
        return host.findViewByIdCached(host, R.id.ai_sentence_image, ImageView.class);
    }

    private static final ImageView getImageView(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ai_sentence_image, ImageView.class);
    }

    /**
     * Activity accessor for ai_sentence_second_text. It uses the same check, cast and lookup order
     * as the other accessors.
     */
    public static final TextView getSecondTextView(@final_ Activity $this$secondTextView) {
        b_2.OooOOOo($this$secondTextView, "<this>");
        try_ host = (try_) $this$secondTextView;
        return host.findViewByIdCached(host, R.id.ai_sentence_second_text, TextView.class);
    }

    private static final TextView getSecondTextView(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ai_sentence_second_text, TextView.class);
    }

    public static final TextView getSecondTextView(@final_ Fragment $this$secondTextView) {
        b_2.OooOOOo($this$secondTextView, "<this>");
        try_ host = (try_) $this$secondTextView;
        return host.findViewByIdCached(host, R.id.ai_sentence_second_text, TextView.class);
    }

    /**
     * Activity accessor for ai_sentence_third_text. It pairs with the Fragment overload and the
     * private try_ overload below, which use the same id.
     */
    public static final TextView getThirdTextView(@final_ Activity $this$thirdTextView) {
        b_2.OooOOOo($this$thirdTextView, "<this>");
        try_ host = (try_) $this$thirdTextView;
        return host.findViewByIdCached(host, R.id.ai_sentence_third_text, TextView.class);
    }

    /**
     * Private fourth-text lookup on a try_ receiver, with no labelled call and no cast before
     * findViewByIdCached.
     */
    private static final TextView getFourthTextView(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ai_sentence_fourth_text, TextView.class);
    }

    private static final TextView getThirdTextView(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.ai_sentence_third_text, TextView.class);
    }

    public static final TextView getThirdTextView(@final_ Fragment $this$thirdTextView) {
        b_2.OooOOOo($this$thirdTextView, "<this>");
        try_ host = (try_) $this$thirdTextView;
        return host.findViewByIdCached(host, R.id.ai_sentence_third_text, TextView.class);
    }

    /**
     * Activity accessor for ai_sentence_fourth_text. A receiver that does not implement try_ fails
     * at the cast.
     */
    public static final TextView getFourthTextView(@final_ Activity $this$fourthTextView) {
        b_2.OooOOOo($this$fourthTextView, "<this>");
        try_ host = (try_) $this$fourthTextView;
        return host.findViewByIdCached(host, R.id.ai_sentence_fourth_text, TextView.class);
    }

    /**
     * Fragment accessor for ai_sentence_fourth_text, with the same id and TextView.class as the
     * Activity version above.
     */
    public static final TextView getFourthTextView(@final_ Fragment $this$fourthTextView) {
        b_2.OooOOOo($this$fourthTextView, "<this>");
        try_ host = (try_) $this$fourthTextView;
        return host.findViewByIdCached(host, R.id.ai_sentence_fourth_text, TextView.class);
    }
}
