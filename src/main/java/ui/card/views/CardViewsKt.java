/*
 * Looks up child views of a card layout by fixed resource ids. Each function passes its root view,
 * one id from the imported R class and the expected widget class to ViewFinder.findView, and
 * returns that call's result unchanged. The functions share no state and can be called in any
 * order. A null root fails the non-null check before any lookup happens.
 */
package ui.card.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewfinder.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class CardViewsKt {

    public static final TextView findHeadingView(@NotNull View root) {
        // The parameter is reported as "<this>" in the null-check error, the name Kotlin gives an
        // extension receiver. Each function below repeats this check.
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.R7, TextView.class);
    }

    public static final TextView findSummaryView(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.o0O0o0o, TextView.class);
    }

    public static final LinearLayout findRowLayout(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.o0oOo0O0, LinearLayout.class);
    }

    public static final RelativeLayout findRelativeContainer(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.o0Oooo, RelativeLayout.class);
    }

    public static final LinearLayout findColumnLayout(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.o0o0OOo0, LinearLayout.class);
    }

    public static final ImageView findBadgeImage(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        // The badge image here and findBadgeView below use different ids and different widget
        // classes, so they are two separate views.
        return ViewFinder.findView(root, R.id.oOOo0oO, ImageView.class);
    }

    /**
     * Requests the base View class, which suits an element used only as a divider without
     * widget-specific methods.
     */
    public static final View findDividerView(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.oO00OO, View.class);
    }

    public static final TextView findBodyView(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.U4, TextView.class);
    }

    public static final TextView findCountView(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.Q7, TextView.class);
    }

    public static final TextView findFooterView(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.U8, TextView.class);
    }

    public static final TextView findBadgeView(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.na, TextView.class);
    }
}
