/*
 * Resolves the input views of a form below a given root View: two edit texts, two spinners and a
 * text view. Each method checks the root for null and then delegates to ViewFinder with the id and
 * the expected class.
 */
package vh;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.altatro.dict.R;

import androidx.annotation.NonNull;

import g1.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class FormViewsKt {

    public static final EditText findEditText(@NonNull View findEditText) {
        Intrinsics.checkNotNullParameter(findEditText, "<this>");
        return ViewFinder.findViewById(findEditText, R.id.editText, EditText.class);
    }

    /**
     * verticalEditText is a distinct id from editText, though both return an EditText.
     */
    public static final EditText findVerticalEditText(@NonNull View findVerticalEditText) {
        Intrinsics.checkNotNullParameter(findVerticalEditText, "<this>");
        return ViewFinder.findViewById(findVerticalEditText, R.id.verticalEditText, EditText.class);
    }

    public static final Spinner findSpinner(@NonNull View findSpinner) {
        Intrinsics.checkNotNullParameter(findSpinner, "<this>");
        return ViewFinder.findViewById(findSpinner, R.id.spinner, Spinner.class);
    }

    /**
     * secondSpinner and spinner are separate ids, so each method reads only its own spinner.
     */
    public static final Spinner findSecondSpinner(@NonNull View findSecondSpinner) {
        Intrinsics.checkNotNullParameter(findSecondSpinner, "<this>");
        return ViewFinder.findViewById(findSecondSpinner, R.id.secondSpinner, Spinner.class);
    }

    /**
     * Reads formTextView, not the itemTextView that ItemViewsKt.findTextView uses.
     */
    public static final TextView findTextView(@NonNull View findTextView) {
        Intrinsics.checkNotNullParameter(findTextView, "<this>");
        return ViewFinder.findViewById(findTextView, R.id.formTextView, TextView.class);
    }
}
