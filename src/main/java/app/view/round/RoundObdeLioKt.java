/*
 * Resolves R.id.roundTextView as a RoundTextView and R.id.plainView as a plain View below a given
 * root, each through ViewFinder.findView after rejecting a null root.
 */
package app.view.round;

import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;

import org.jetbrains.annotations.NotNull;

import g1.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class RoundObdeLioKt {
    public static final RoundTextView findRoundTextView(@NotNull View findRoundTextView) {
        // Asks for RoundTextView, so callers get the custom type without a cast.
        Intrinsics.checkNotNullParameter(findRoundTextView, "<this>");
        return ViewFinder.findView(findRoundTextView, R.id.roundTextView, RoundTextView.class);
    }

    public static final View findPlainView(@NotNull View findPlainView) {
        Intrinsics.checkNotNullParameter(findPlainView, "<this>");
        // Typed as plain View, so any widget with R.id.plainView satisfies the requested
        // class.
        return ViewFinder.findView(findPlainView, R.id.plainView, View.class);
    }
}
