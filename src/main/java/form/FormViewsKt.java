/*
 * Finds an EditText, a Spinner and a TextView under a given root view by id, each after a null
 * check on the root, by passing the root, id and expected class to ViewFinder.findViewById.
 */
package form;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.altatro.dict.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

public final class FormViewsKt {
    public static final EditText findInputField(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.inputField, EditText.class);
    }

    public static final Spinner findSpinner(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.spinner, Spinner.class);
    }

    /**
     * The caption is looked up by the hintText id, the same id that ListViewsKt.findHintText uses.
     */
    public static final TextView findCaptionText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.hintText, TextView.class);
    }
}
