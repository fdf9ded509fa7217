/*
 * Finds the child views of a dictionary item layout by fixed resource ids, each function
 * delegating to ViewFinder.findView with the item view, one R id and the expected class. Three
 * lookups ask for the app's SelectableActionMenuTextView widget, and the others ask for standard
 * TextView, ImageView, LinearLayout or plain View types. The functions are independent, keep no
 * state, and check the item view for null before looking anything up.
 */
package ui.dict.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import org.jetbrains.annotations.NotNull;

import viewfinder.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class SoldeTorKt {

    /**
     * Asks for the custom SelectableActionMenuTextView class, so the view at this id is expected
     * to be that widget rather than a plain TextView.
     */
    public static final SelectableActionMenuTextView findSelectableTextView(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        return ViewFinder.findView(itemView, R.id.y4, SelectableActionMenuTextView.class);
    }

    public static final ImageView findImageView(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        return ViewFinder.findView(itemView, R.id.o000O00O, ImageView.class);
    }

    public static final TextView findTitleView(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        return ViewFinder.findView(itemView, R.id.o0OO00OO, TextView.class);
    }

    public static final TextView findSubtitleView(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        return ViewFinder.findView(itemView, R.id.o0OO0o, TextView.class);
    }

    /**
     * Typed as plain View, so callers get only the base View API for this container.
     */
    public static final View findContainerView(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        return ViewFinder.findView(itemView, R.id.o0oooOOo, View.class);
    }

    public static final LinearLayout findHeaderLayout(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        return ViewFinder.findView(itemView, R.id.oOoo00, LinearLayout.class);
    }

    public static final ImageView findIconView(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        return ViewFinder.findView(itemView, R.id.oOOo0OO, ImageView.class);
    }

    public static final LinearLayout findFooterLayout(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        return ViewFinder.findView(itemView, R.id.oOoo0o0, LinearLayout.class);
    }

    public static final TextView findCaptionView(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        // NoteViewsKt declares a function with this same name that looks up a different id. Which
        // one a call site reaches depends on its import.
        return ViewFinder.findView(itemView, R.id.x4, TextView.class);
    }

    /**
     * This and findExtraActionTextView ask for the same widget class under two distinct ids, so
     * they return two separate views.
     */
    public static final SelectableActionMenuTextView findActionTextView(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        return ViewFinder.findView(itemView, R.id.A6, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView findExtraActionTextView(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        return ViewFinder.findView(itemView, R.id.B6, SelectableActionMenuTextView.class);
    }

    public static final TextView findDetailView(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        // NoteViewsKt also has a findDetailView with a different id. Both must be kept in step
        // with their own layouts.
        return ViewFinder.findView(itemView, R.id.R8, TextView.class);
    }

    public static final TextView findNoteView(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        return ViewFinder.findView(itemView, R.id.T9, TextView.class);
    }

    public static final TextView findHintView(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        return ViewFinder.findView(itemView, R.id.D9, TextView.class);
    }
}
