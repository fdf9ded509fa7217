/*
 * Six static lookups that each check a root view for null and fetch one descendant by its own
 * fixed resource id through ViewFinder: an image, an edit field, a linear layout and three text
 * views.
 */
package app.reader;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.R;

import org.jetbrains.annotations.NotNull;

import g1.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class FendeVanKt {
    public static final ImageView findImageView(@NotNull View view) {
        // A null root throws here, before ViewFinder is called.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o00OooO, ImageView.class);
    }

    public static final EditText findEditText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0o0OO0, EditText.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oo00Ooo, LinearLayout.class);
    }

    /**
     * The three TextView lookups share a type and differ only by id, so swapping ids swaps which
     * text view each returns with no type error to show it.
     */
    public static final TextView findTitleTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oooOO0o0, TextView.class);
    }

    public static final TextView findSubtitleTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oooooO0o, TextView.class);
    }

    public static final TextView findCountTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oooOOO, TextView.class);
    }
}
