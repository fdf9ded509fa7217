/*
 * Finds the single text view under a given root view by passing its fixed id and the TextView
 * class to ViewFinder.findViewById.
 */
package app.views.singletext;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import viewlookup.ViewFinder;

public final class SingleTextViewExtensionsKt {
    public static final TextView findTextView(View $this$textView) {
        return ViewFinder.findViewById($this$textView, R.id.single_text_view, TextView.class);
    }
}
