/*
 * Looks up the reader screen's views inside a given root view. Each method passes one reader id
 * from R.id and the expected class to ViewFinder.findView and returns that result unchanged, so
 * the class holds no state.
 */
package app.ui.reader2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;

import annotations.NonNull;

import views.ViewFinder;

public final class FendeVanKt {

    /**
     * The view argument is the root that is searched, and whatever ViewFinder.findView returns for
     * a missing id is passed straight back.
     */
    public static final ViewPager findViewPager(@NonNull View view) {
        return ViewFinder.findView(view, R.id.reader_view_pager, ViewPager.class);
    }

    public static final FrameLayout findFrameLayout(@NonNull View view) {
        return ViewFinder.findView(view, R.id.reader_frame_layout, FrameLayout.class);
    }

    public static final RelativeLayout findRelativeLayout(@NonNull View view) {
        return ViewFinder.findView(view, R.id.reader_relative_layout, RelativeLayout.class);
    }

    public static final Toolbar findToolbar(@NonNull View view) {
        return ViewFinder.findView(view, R.id.reader_toolbar, Toolbar.class);
    }

    public static final TextView findReaderTitleTextView(@NonNull View view) {
        return ViewFinder.findView(view, R.id.reader_title_text, TextView.class);
    }

    /**
     * The explain popup comes back typed as ReaderExplainPopupView, so callers can use that
     * widget's own methods without casting.
     */
    public static final ReaderExplainPopupView findExplainPopupView(@NonNull View view) {
        return ViewFinder.findView(view, R.id.reader_explain_popup, ReaderExplainPopupView.class);
    }

}
