/*
 * Static lookups that each take a root view, reject a null root, and fetch one descendant by a
 * fixed resource id through ViewFinder, typed by the class passed alongside the id.
 */
package app.buttons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import org.jetbrains.annotations.NotNull;

import g1.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonViewsKt {
    public static final AppButton findButton(@NotNull View view) {
        // The parameter is named <this>, as Kotlin names an extension receiver, so Kotlin callers
        // can write view.findButton(); a null view throws here before any search.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o00ooooO, AppButton.class);
    }

    public static final AppButton findOtherButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0O0OoO, AppButton.class);
    }

    public static final RecyclerView findRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.ooOoO0o0, RecyclerView.class);
    }

    public static final View findView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.d2, View.class);
    }
}
