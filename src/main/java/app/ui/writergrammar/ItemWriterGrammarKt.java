/*
 * Provides typed access to the views of the writer grammar item layout: a CardView, a plain View,
 * an ImageView, several TextViews and a GrammarWithLineTextView. Each public getter comes as an
 * Activity and a Fragment overload. Both pass the receiver and "<this>" to b_2.OooOOOo, cast it to
 * try_, and call findViewByIdCached on it with itself, a resource ID and a view class. The class
 * literal fixes the return type of each call. The private find* helpers take a try_ directly and
 * skip the b_2 call and the cast. All view state stays in the host object; this class holds none.
 */
package app.ui.writergrammar;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.GrammarWithLineTextView;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

// View accessors for the writer grammar item layout; each lookup goes through the host's view cache.
@SourceDebugExtension("SMAP\nItemWriterGrammar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemWriterGrammar.kt\nkotlinx/android/synthetic/main/item_writer_grammar/ItemWriterGrammarKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 ItemWriterGrammar.kt\nkotlinx/android/synthetic/main/item_writer_grammar/ItemWriterGrammarKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class ItemWriterGrammarKt {
    /**
     * Reads R.id.writer_grammar_text2, the same ID that getTextView2 uses, on a host already typed
     * as try_.
     */
    private static final TextView findTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.writer_grammar_text2, TextView.class);
    }

    /**
     * Resolves R.id.writer_grammar_text; the Activity must also be a try_, or the cast throws
     * ClassCastException.
     */
    public static final TextView getTextView(@final_ Activity $this$textView) {
        b_2.OooOOOo($this$textView, "<this>");
        try_ container = (try_) $this$textView;
        return container.findViewByIdCached(container, R.id.writer_grammar_text, TextView.class);
    }

    /**
     * Fragment overload with the same ID and class as the Activity getTextView.
     */
    public static final TextView getTextView(@final_ Fragment $this$textView) {
        b_2.OooOOOo($this$textView, "<this>");
        try_ container = (try_) $this$textView;
        return container.findViewByIdCached(container, R.id.writer_grammar_text, TextView.class);
    }

    /**
     * Reads R.id.writer_grammar_text, the ID the public getTextView overloads use, with no b_2
     * call or cast.
     */
    private static final TextView findSecondTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.writer_grammar_text, TextView.class);
    }

    /**
     * writer_grammar_third_text is its own ID, separate from writer_grammar_text and
     * writer_grammar_text2.
     */
    public static final TextView getThirdTextView(@final_ Activity $this$thirdTextView) {
        b_2.OooOOOo($this$thirdTextView, "<this>");
        try_ container = (try_) $this$thirdTextView;
        return container.findViewByIdCached(container, R.id.writer_grammar_third_text, TextView.class);
    }

    /**
     * Private lookup of the third text view for a caller that already holds a try_.
     */
    private static final TextView findThirdTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.writer_grammar_third_text, TextView.class);
    }

    public static final TextView getThirdTextView(@final_ Fragment $this$thirdTextView) {
        b_2.OooOOOo($this$thirdTextView, "<this>");
        try_ container = (try_) $this$thirdTextView;
        return container.findViewByIdCached(container, R.id.writer_grammar_third_text, TextView.class);
    }

    /**
     * The name ends in 2 because the layout ID is writer_grammar_text2; it is a different view
     * from the one getTextView returns.
     */
    public static final TextView getTextView2(@final_ Activity $this$textView2) {
        b_2.OooOOOo($this$textView2, "<this>");
        try_ container = (try_) $this$textView2;
        return container.findViewByIdCached(container, R.id.writer_grammar_text2, TextView.class);
    }

    /**
     * Fragment twin of getTextView2, resolving the same writer_grammar_text2 ID.
     */
    public static final TextView getTextView2(@final_ Fragment $this$textView2) {
        b_2.OooOOOo($this$textView2, "<this>");
        try_ container = (try_) $this$textView2;
        return container.findViewByIdCached(container, R.id.writer_grammar_text2, TextView.class);
    }

    /**
     * View.class is the base class, so the result is typed as a plain View whatever widget sits at
     * writer_grammar_view.
     */
    public static final View getView(@final_ Activity $this$view) {
        b_2.OooOOOo($this$view, "<this>");
        try_ container = (try_) $this$view;
        return container.findViewByIdCached(container, R.id.writer_grammar_view, View.class);
    }

    /**
     * Same base-typed lookup for a Fragment host; the cast to try_ follows the same rule as for an
     * Activity.
     */
    public static final View getView(@final_ Fragment $this$view) {
        b_2.OooOOOo($this$view, "<this>");
        try_ container = (try_) $this$view;
        return container.findViewByIdCached(container, R.id.writer_grammar_view, View.class);
    }

    /**
     * Private base-typed lookup of writer_grammar_view on a try_.
     */
    private static final View findView(try_ container) {
        return container.findViewByIdCached(container, R.id.writer_grammar_view, View.class);
    }

    /**
     * CardView.class makes the generic result the androidx CardView, so card methods can be called
     * without a cast.
     */
    public static final CardView getCardView(@final_ Fragment $this$cardView) {
        b_2.OooOOOo($this$cardView, "<this>");
        try_ container = (try_) $this$cardView;
        return container.findViewByIdCached(container, R.id.writer_grammar_card, CardView.class);
    }

    /**
     * Activity overload of the card getter; Java picks it over the Fragment one by the argument's
     * static type.
     */
    public static final CardView getCardView(@final_ Activity $this$cardView) {
        b_2.OooOOOo($this$cardView, "<this>");
        try_ container = (try_) $this$cardView;
        return container.findViewByIdCached(container, R.id.writer_grammar_card, CardView.class);
    }

    private static final CardView findCardView(try_ container) {
        return container.findViewByIdCached(container, R.id.writer_grammar_card, CardView.class);
    }

    /**
     * Activity access to writer_grammar_image as an ImageView; a non-try_ receiver fails at the
     * cast.
     */
    public static final ImageView getImageView(@final_ Activity $this$imageView) {
        b_2.OooOOOo($this$imageView, "<this>");
        try_ container = (try_) $this$imageView;
        return container.findViewByIdCached(container, R.id.writer_grammar_image, ImageView.class);
    }

    private static final ImageView findImageView(try_ container) {
        return container.findViewByIdCached(container, R.id.writer_grammar_image, ImageView.class);
    }

    /**
     * Fragment access to the same image view, with the same ID and class.
     */
    public static final ImageView getImageView(@final_ Fragment $this$imageView) {
        b_2.OooOOOo($this$imageView, "<this>");
        try_ container = (try_) $this$imageView;
        return container.findViewByIdCached(container, R.id.writer_grammar_image, ImageView.class);
    }

    /**
     * writer_grammar_fourth_text follows the same pattern; each numbered text getter maps to its
     * own ID.
     */
    public static final TextView getFourthTextView(@final_ Activity $this$fourthTextView) {
        b_2.OooOOOo($this$fourthTextView, "<this>");
        try_ container = (try_) $this$fourthTextView;
        return container.findViewByIdCached(container, R.id.writer_grammar_fourth_text, TextView.class);
    }

    /**
     * Typed as GrammarWithLineTextView, so the caller gets that widget's own methods; the host is
     * already a try_, so there is no cast.
     */
    private static final GrammarWithLineTextView findGrammarWithLineTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.writer_grammar_line_text, GrammarWithLineTextView.class);
    }

    private static final TextView findFourthTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.writer_grammar_fourth_text, TextView.class);
    }

    /**
     * Fragment overload of the fourth text getter.
     */
    public static final TextView getFourthTextView(@final_ Fragment $this$fourthTextView) {
        b_2.OooOOOo($this$fourthTextView, "<this>");
        try_ container = (try_) $this$fourthTextView;
        return container.findViewByIdCached(container, R.id.writer_grammar_fourth_text, TextView.class);
    }

    /**
     * The class argument is GrammarWithLineTextView rather than TextView, so the declared result
     * is the specific widget.
     */
    public static final GrammarWithLineTextView getGrammarWithLineTextView(@final_ Activity $this$grammarWithLineTextView) {
        b_2.OooOOOo($this$grammarWithLineTextView, "<this>");
        try_ container = (try_) $this$grammarWithLineTextView;
        return container.findViewByIdCached(container, R.id.writer_grammar_line_text, GrammarWithLineTextView.class);
    }

    /**
     * Fragment twin of the GrammarWithLineTextView getter, with the same ID and class.
     */
    public static final GrammarWithLineTextView getGrammarWithLineTextView(@final_ Fragment $this$grammarWithLineTextView) {
        b_2.OooOOOo($this$grammarWithLineTextView, "<this>");
        try_ container = (try_) $this$grammarWithLineTextView;
        return container.findViewByIdCached(container, R.id.writer_grammar_line_text, GrammarWithLineTextView.class);
    }

    /**
     * Fragment access to writer_grammar_fifth_text; the Activity overload just below does the same
     * lookup.
     */
    public static final TextView getFifthTextView(@final_ Fragment $this$fifthTextView) {
        b_2.OooOOOo($this$fifthTextView, "<this>");
        try_ container = (try_) $this$fifthTextView;
        return container.findViewByIdCached(container, R.id.writer_grammar_fifth_text, TextView.class);
    }

    public static final TextView getFifthTextView(@final_ Activity $this$fifthTextView) {
        b_2.OooOOOo($this$fifthTextView, "<this>");
        try_ container = (try_) $this$fifthTextView;
        return container.findViewByIdCached(container, R.id.writer_grammar_fifth_text, TextView.class);
    }

    /**
     * Private lookup of the fifth text view on a host already held as try_.
     */
    private static final TextView findFifthTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.writer_grammar_fifth_text, TextView.class);
    }

    /**
     * Fragment access to writer_grammar_sixth_text, the last text ID this layout exposes.
     */
    public static final TextView getSixthTextView(@final_ Fragment $this$sixthTextView) {
        b_2.OooOOOo($this$sixthTextView, "<this>");
        try_ container = (try_) $this$sixthTextView;
        return container.findViewByIdCached(container, R.id.writer_grammar_sixth_text, TextView.class);
    }

    public static final TextView getSixthTextView(@final_ Activity $this$sixthTextView) {
        b_2.OooOOOo($this$sixthTextView, "<this>");
        try_ container = (try_) $this$sixthTextView;
        return container.findViewByIdCached(container, R.id.writer_grammar_sixth_text, TextView.class);
    }

    /**
     * Private lookup of the sixth text view; like every find* helper here, it skips the b_2 call
     * and the cast.
     */
    private static final TextView findSixthTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.writer_grammar_sixth_text, TextView.class);
    }
}
