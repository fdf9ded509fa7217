/*
 * Looks up the views of the fullscreen input layout (a LinearLayout, an ImageView and a
 * SearchEditText) on a host that is either an Activity or a Fragment. Each public getter passes
 * its receiver and the label "<this>" to b_2.OooOOOo, casts the receiver to try_, and calls
 * findViewByIdCached on that same object. The object goes in again as the first argument, with the
 * resource ID and the expected view class. The private find* helpers run the same lookup for a
 * caller that already holds a try_. Nothing is stored here; every result comes from the host.
 */
package app.ui.fullscreeninput;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SearchEditText;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

// View accessors for the fullscreen input dialog layout; each lookup goes through the host's view cache.
@SourceDebugExtension("SMAP\nFullscreenInputDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FullscreenInputDialog.kt\nkotlinx/android/synthetic/main/fullscreen_input_dialog/FullscreenInputDialogKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 FullscreenInputDialog.kt\nkotlinx/android/synthetic/main/fullscreen_input_dialog/FullscreenInputDialogKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class FullscreenInputDialogKt {
    /**
     * Same ID and class as getSearchEditText, but there is no b_2 call and no cast, so the caller
     * must already hold the host as a try_.
     */
    private static final SearchEditText findSearchEditText(try_ container) {
        return container.findViewByIdCached(container, R.id.fullscreen_input_edit_text, SearchEditText.class);
    }

    /**
     * The Activity must also be a try_; if it is not, the cast below throws ClassCastException and
     * no lookup runs.
     */
    public static final LinearLayout getLinearLayout(@final_ Activity $this$linearLayout) {
        b_2.OooOOOo($this$linearLayout, "<this>");
        try_ container = (try_) $this$linearLayout;
        // The class literal makes the generic result a LinearLayout, so callers get the typed view
        // without a cast of their own.
        return container.findViewByIdCached(container, R.id.fullscreen_input_layout, LinearLayout.class);
    }

    /**
     * Fragment overload with the same ID and class as the Activity one, so both kinds of host
     * resolve the layout the same way inside try_.
     */
    public static final LinearLayout getLinearLayout(@final_ Fragment $this$linearLayout) {
        b_2.OooOOOo($this$linearLayout, "<this>");
        try_ container = (try_) $this$linearLayout;
        return container.findViewByIdCached(container, R.id.fullscreen_input_layout, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayout(try_ container) {
        return container.findViewByIdCached(container, R.id.fullscreen_input_layout, LinearLayout.class);
    }

    public static final ImageView getImageView(@final_ Activity $this$imageView) {
        b_2.OooOOOo($this$imageView, "<this>");
        try_ container = (try_) $this$imageView;
        return container.findViewByIdCached(container, R.id.fullscreen_input_image, ImageView.class);
    }

    private static final ImageView findImageView(try_ container) {
        return container.findViewByIdCached(container, R.id.fullscreen_input_image, ImageView.class);
    }

    public static final ImageView getImageView(@final_ Fragment $this$imageView) {
        b_2.OooOOOo($this$imageView, "<this>");
        try_ container = (try_) $this$imageView;
        return container.findViewByIdCached(container, R.id.fullscreen_input_image, ImageView.class);
    }

    /**
     * b_2.OooOOOo is called before the cast, so it gets the Activity as given, even one that is
     * not a try_.
     */
    public static final SearchEditText getSearchEditText(@final_ Activity $this$searchEditText) {
        b_2.OooOOOo($this$searchEditText, "<this>");
        try_ container = (try_) $this$searchEditText;
        return container.findViewByIdCached(container, R.id.fullscreen_input_edit_text, SearchEditText.class);
    }

    /**
     * Java picks between this overload and the Activity one by the static type of the argument at
     * the call site.
     */
    public static final SearchEditText getSearchEditText(@final_ Fragment $this$searchEditText) {
        b_2.OooOOOo($this$searchEditText, "<this>");
        try_ container = (try_) $this$searchEditText;
        return container.findViewByIdCached(container, R.id.fullscreen_input_edit_text, SearchEditText.class);
    }
}
