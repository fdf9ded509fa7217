/*
 * Static lookup helpers that each take a parent view, reject null, and ask ViewFinder.findView for
 * one child by resource id, typed as TextView, LinearLayout, RelativeLayout, ImageView or plain
 * View. The helpers share no state and can be called in any order.
 */
package app.ui.text;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import annotations.NonNull;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class TextViews {

    public static final TextView findFirstTextView(@NonNull View view) {
        // Every helper begins with checkNotNullParameter, which throws before any lookup when view
        // is null.
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The class argument fixes the return type, so the result is already a TextView and no
        // cast is needed here.
        return ViewFinder.findView(view, R.id.R7, TextView.class);
    }

    public static final TextView findSecondTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.o0O0o0o, TextView.class);
    }

    /**
     * The two LinearLayout helpers differ only in the id they look up.
     */
    public static final LinearLayout findLinearLayoutA(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.o0oOo0O0, LinearLayout.class);
    }

    public static final RelativeLayout findRelativeLayoutA(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.o0Oooo, RelativeLayout.class);
    }

    public static final LinearLayout findLinearLayoutB(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.o0o0OOo0, LinearLayout.class);
    }

    public static final ImageView findImageView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.oOOo0oO, ImageView.class);
    }

    /**
     * Returns the child as a plain View, for callers that need no subtype methods.
     */
    public static final View findPlainView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.oO00OO, View.class);
    }

    /**
     * This helper and the next three follow the same pattern as findFirstTextView, each with its
     * own id.
     */
    public static final TextView findThirdTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.U4, TextView.class);
    }

    public static final TextView findFourthTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.Q7, TextView.class);
    }

    public static final TextView findFifthTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.U8, TextView.class);
    }

    public static final TextView findSixthTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.na, TextView.class);
    }
}
