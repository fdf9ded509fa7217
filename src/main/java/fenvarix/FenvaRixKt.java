/*
 * Fetches the child views of a shared layout from a given root view. Each method pairs one
 * resource ID with the class it expects and passes both to ViewFinder.findViewById. Every method
 * follows the same two steps: reject a null receiver, then make one typed lookup. Nothing is kept
 * between calls, so each call searches again.
 */
package fenvarix;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import annotations.NonNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

/* Typed lookups of a layout's child views, starting from a root view. */
public final class FenvaRixKt {
    /**
     * The receiver is checked first, so a null root fails here with a Kotlin runtime exception
     * that names the receiver, not somewhere inside the lookup. The same guard opens every method
     * below.
     */
    public static final FrameLayout findFrameLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.common_frame_layout, FrameLayout.class);
    }

    public static final TextView findTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.common_text_view, TextView.class);
    }

    public static final RelativeLayout findRelativeLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.common_relative_layout, RelativeLayout.class);
    }

    public static final ProgressBar findProgressBar(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.common_progress_bar, ProgressBar.class);
    }

    /**
     * The two AppButton lookups differ only by resource ID. Swapping common_second_app_button and
     * common_app_button would still compile but would hand callers the other button.
     */
    public static final AppButton findSecondAppButton(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.common_second_app_button, AppButton.class);
    }

    public static final AppButton findAppButton(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.common_app_button, AppButton.class);
    }

    /**
     * The toolbar ID lacks the common_ prefix that the other IDs share. The class passed is the
     * AndroidX Toolbar, not android.widget.Toolbar.
     */
    public static final Toolbar findToolbar(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.toolbar, Toolbar.class);
    }

    public static final TextView findSecondTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.common_second_text_view, TextView.class);
    }
}
