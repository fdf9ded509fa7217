/*
 * Static lookups for a layout holding two AppButtons, a ProgressBar and a ScrollWebView. Each
 * method checks its receiver through b_2.OooOOOo with the label "<this>", then returns
 * ViewFinder.find for one fixed R.id typed as the requested class.
 */
package scrollweb;

import android.view.View;
import android.widget.ProgressBar;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.ScrollWebView;

import fx.final_;

import viewfinder.ViewFinder;

import o8.b_2;

public final class ScrollViewsKt {
    /**
     * Both AppButton helpers ask for the same type, so only the id decides which button comes
     * back.
     */
    public static final AppButton findFirstAppButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o0O00OO, AppButton.class);
    }

    public static final AppButton findSecondAppButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o0O0oOO, AppButton.class);
    }

    public static final ProgressBar findProgressBar(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        // Uses a different id from TransViewsKt.findProgressBar, so the two helpers resolve
        // different bars.
        return ViewFinder.find(view, R.id.ooO0o00O, ProgressBar.class);
    }

    public static final ScrollWebView findScrollWebView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.Pc, ScrollWebView.class);
    }
}
