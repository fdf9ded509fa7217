/*
 * Finds the primary text, the secondary text and the fragment container inside a given view, each
 * by its R.id value and expected class through ViewFinder.findView.
 */
package app.ui.textviews;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import annotations.NonNull;

import views.ViewFinder;

public final class TextViewsKt {
    public static final TextView findPrimaryTextView(@NonNull View view) {
        return ViewFinder.findView(view, R.id.primary_text, TextView.class);
    }

    /**
     * This lookup is typed as FragmentContainerView, the view that hosts fragments, unlike the two
     * TextView lookups beside it.
     */
    public static final FragmentContainerView findFragmentContainer(@NonNull View view) {
        return ViewFinder.findView(view, R.id.fragment_container, FragmentContainerView.class);
    }

    public static final TextView findSecondaryTextView(@NonNull View view) {
        return ViewFinder.findView(view, R.id.secondary_text, TextView.class);
    }
}
