/*
 * Typed lookups for an option row's check box and two text views, each forwarding the root view, a
 * fixed id and the widget class to ViewFinder.findView.
 */
package app.ui.options;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

public final class OptionViewsKt {
    public static final CheckBox findCheckBox(@NotNull View view) {
        return ViewFinder.findView(view, R.id.oOoOO0oo, CheckBox.class);
    }

    public static final TextView findFirstTextView(@NotNull View view) {
        return ViewFinder.findView(view, R.id.oOo000Oo, TextView.class);
    }

    /**
     * The second text view is found by the R.id entry literally named id.
     */
    public static final TextView findSecondTextView(@NotNull View view) {
        return ViewFinder.findView(view, R.id.id, TextView.class);
    }
}
