/*
 * Static lookups of button-related child views under a root view that the caller supplies. Each
 * lookup passes the root, one fixed id from com.altatro.dict.R and the expected class to
 * ViewFinder.findViewById, and returns the result typed to that class. No state is kept, so the
 * lookups may be called in any order and repeated on the same root.
 */
package app.views.buttons;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewlookup.ViewFinder;

public final class ButtonViewExtensionsKt {
    public static final ImageButton findImageButton(View $this$imageButton) {
        return ViewFinder.findViewById($this$imageButton, R.id.image_button, ImageButton.class);
    }

    public static final AppButton findAppButton(View $this$appButton) {
        return ViewFinder.findViewById($this$appButton, R.id.app_button, AppButton.class);
    }

    public static final RecyclerView findRecyclerView(View $this$recyclerView) {
        return ViewFinder.findViewById($this$recyclerView, R.id.button_recycler_view, RecyclerView.class);
    }

    public static final View findView(View $this$view) {
        return ViewFinder.findViewById($this$view, R.id.button_view, View.class);
    }

    /**
     * R.id.text_view is also the id that the spinner lookups use, so the root passed in decides
     * which layout's text view is resolved.
     */
    public static final TextView findTextView(View $this$textView) {
        return ViewFinder.findViewById($this$textView, R.id.text_view, TextView.class);
    }

    public static final TextView findSecondaryTextView(View $this$secondaryTextView) {
        return ViewFinder.findViewById($this$secondaryTextView, R.id.secondary_text_view, TextView.class);
    }
}
