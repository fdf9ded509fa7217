/*
 * Typed lookups for a form's controls: each static method passes the root view, one fixed id and
 * the expected widget class to ViewFinder.findView and returns that result unchanged.
 */
package app.ui.form;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

public final class FormViewsKt {
    public static final EditText findEditText(@NotNull View view) {
        return ViewFinder.findView(view, R.id.oO000oo, EditText.class);
    }

    /**
     * The three spinner lookups differ only in their id; first, second and third are just the
     * method names, and the code checks no order among them.
     */
    public static final Spinner findFirstSpinner(@NotNull View view) {
        return ViewFinder.findView(view, R.id.o0ooo0O0, Spinner.class);
    }

    public static final Spinner findSecondSpinner(@NotNull View view) {
        return ViewFinder.findView(view, R.id.O0oOOO, Spinner.class);
    }

    public static final TextView findTextView(@NotNull View view) {
        return ViewFinder.findView(view, R.id.c5, TextView.class);
    }

    public static final Spinner findThirdSpinner(@NotNull View view) {
        return ViewFinder.findView(view, R.id.OO00, Spinner.class);
    }
}
