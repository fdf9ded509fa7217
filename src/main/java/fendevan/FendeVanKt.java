/*
 * Provides static finders that each take a root View and return one widget below it, by passing
 * the root, a fixed resource ID and the expected widget class to ViewFinder.findView. Each method
 * first passes the root with the label "<this>" to b_2.OooOOOo and then does the lookup. The
 * methods share no state and can be called in any order. Several methods return the same widget
 * type under different IDs, so the method chosen, not the return type, decides which view comes
 * back.
 */
package fendevan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.pdf.MuPDFReaderView;
import com.altatro.reader.widget.ColorPickerView;
import com.altatro.reader.widget.MultiTextView;
import com.altatro.reader.widget.ThumbnailBar;

import fx.final_;

import viewcache.ViewFinder;

import o8.b_2;

/**
 * Finders for the reader screen, taking IDs from com.altatro.R rather than com.altatro.dict.R. An ID
 * used here must exist in that R class, or the code does not compile.
 */
public final class FendeVanKt {
    /**
     * findLinearLayout and findLinearLayoutAlt both return LinearLayout but look up different IDs
     * (oOoOO00o versus oOoOOOoo), so swapping one for the other still compiles yet fetches the
     * other view.
     */
    public static final LinearLayout findLinearLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oOoOO00o, LinearLayout.class);
    }

    public static final ColorPickerView findColorPicker(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oooOO0, ColorPickerView.class);
    }

    /**
     * Five finders here return MultiTextView (this one plus Alt, B, C and D), each bound to its
     * own ID, so callers must choose by ID rather than by type.
     */
    public static final MultiTextView findMultiTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.o0o0O0OO, MultiTextView.class);
    }

    /**
     * The class argument fixes the static return type, so the MuPDFReaderView comes back without a
     * cast at the call site.
     */
    public static final MuPDFReaderView findReaderView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oOO0Oo0o, MuPDFReaderView.class);
    }

    public static final RelativeLayout findRelativeLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oOo00oo, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayoutAlt(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oOoOO00O, RelativeLayout.class);
    }

    public static final LinearLayout findLinearLayoutAlt(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oOoOOOoo, LinearLayout.class);
    }

    public static final TextView findTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oOo0O00o, TextView.class);
    }

    public static final TextView findTextViewAlt(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oOo0O00O, TextView.class);
    }

    public static final MultiTextView findMultiTextViewAlt(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oOoOO00, MultiTextView.class);
    }

    public static final MultiTextView findMultiTextViewB(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oOoOO0, MultiTextView.class);
    }

    public static final MultiTextView findMultiTextViewC(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oOoOO0O, MultiTextView.class);
    }

    public static final MultiTextView findMultiTextViewD(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.oOoOOo0O, MultiTextView.class);
    }

    /**
     * Like every finder in this class, it stores nothing in the class itself; whatever the lookup
     * costs or caches lies inside ViewFinder.findView.
     */
    public static final ThumbnailBar findThumbnailBar(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.findView(view, R.id.ooOOoo00, ThumbnailBar.class);
    }
}
