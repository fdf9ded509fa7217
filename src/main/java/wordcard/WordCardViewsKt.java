/*
 * Static lookups for a word-card layout: two ImageButtons, containers, a plain View and three text
 * or explanation views. Every method passes its receiver and the label "<this>" to b_2.OooOOOo
 * before calling ViewFinder.find with one fixed R.id and the class to return. The two
 * ExplainWebView and CardExplainView helpers depend on app classes, so those layout elements must
 * be declared with matching types. No state is kept between calls.
 */
package wordcard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.CardExplainView;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import fx.final_;

import viewfinder.ViewFinder;

import o8.b_2;

public final class WordCardViewsKt {
    public static final ImageButton findFirstImageButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o0OoOoOo, ImageButton.class);
    }

    public static final ImageButton findSecondImageButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o0O0oOoo, ImageButton.class);
    }

    public static final LinearLayout findLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oO00ooOo, LinearLayout.class);
    }

    /**
     * Requests the ExplainWebView class from the app's html widget package; a plain framework
     * WebView in the layout would not match this type.
     */
    public static final ExplainWebView findExplainWebView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oO0, ExplainWebView.class);
    }

    /**
     * Asks only for View, so the result has no widget-specific methods and callers must cast if
     * they need them.
     */
    public static final View findView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.ooOOoO0O, View.class);
    }

    public static final CardExplainView findCardExplainView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oOo00o, CardExplainView.class);
    }

    public static final FrameLayout findFrameLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oooO0o00, FrameLayout.class);
    }

    /**
     * Requests the appcompat TextView subclass, so an element declared as a plain framework
     * TextView would not match this type.
     */
    public static final AppCompatTextView findAppCompatTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.xe, AppCompatTextView.class);
    }
}
