/*
 * Resolves the views of a layout with loading, empty and error areas by resource id, returning
 * each one cast to a framework widget type. Each method null-checks the given root and then
 * delegates to ViewFinder.find with a fixed id and class. This class caches nothing and holds no
 * state.
 */
package app.ui.loading;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import annotation.NonNull;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingViewsKt {
    /**
     * A null root throws before the search starts, and each method in this class follows the same
     * two steps.
     */
    public static final TextView findMessageText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.message_text, TextView.class);
    }

    /**
     * The loading and empty areas are separate FrameLayouts under different ids, loading_frame and
     * empty_frame.
     */
    public static final FrameLayout findLoadingFrame(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.loading_frame, FrameLayout.class);
    }

    public static final TextView findRetryText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.retry_text, TextView.class);
    }

    public static final FrameLayout findEmptyFrame(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.empty_frame, FrameLayout.class);
    }

    public static final ImageView findLoadingIcon(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.loading_icon, ImageView.class);
    }

    /**
     * The error area and the content area are both RelativeLayouts, found under error_container
     * and content_container.
     */
    public static final RelativeLayout findErrorContainer(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.error_container, RelativeLayout.class);
    }

    /**
     * Uses title_text, a different id from the ai_title_text that the AI panel's findTitleText
     * looks up.
     */
    public static final TextView findTitleText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.title_text, TextView.class);
    }

    public static final RelativeLayout findContentContainer(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.content_container, RelativeLayout.class);
    }

    /**
     * This is the one lookup here that returns a ProgressBar; the rest return text, image or
     * layout types.
     */
    public static final ProgressBar findProgressBar(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.progress_bar, ProgressBar.class);
    }

    public static final TextView findDetailText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.detail_text, TextView.class);
    }
}
