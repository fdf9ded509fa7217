/*
 * Typed lookups of two spinners and a text view under a caller's root view, each made through
 * ViewFinder.findViewById with a fixed id and class.
 */
package app.views.spinner;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.altatro.dict.R;

import viewlookup.ViewFinder;

public final class SpinnerViewExtensionsKt {
    public static final Spinner findSpinner(View $this$spinner) {
        return ViewFinder.findViewById($this$spinner, R.id.spinner, Spinner.class);
    }

    public static final Spinner findSecondSpinner(View $this$secondSpinner) {
        return ViewFinder.findViewById($this$secondSpinner, R.id.second_spinner, Spinner.class);
    }

    /**
     * Shares R.id.text_view with the button lookups, so the root passed in decides which view is
     * found.
     */
    public static final TextView findTextView(View $this$textView) {
        return ViewFinder.findViewById($this$textView, R.id.text_view, TextView.class);
    }
}
