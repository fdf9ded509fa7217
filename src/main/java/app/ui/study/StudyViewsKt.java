/*
 * Typed lookups for the study screen's views, each a static method that gives ViewFinder.findView
 * the root view, one fixed id and the expected class. Callers pick the method for the widget they
 * need, and this class holds no state between calls.
 */
package app.ui.study;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.EuWordStudyRateSelector;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

public final class StudyViewsKt {
    public static final AppButton findAppButton(@NotNull View view) {
        return ViewFinder.findView(view, R.id.o00ooOo0, AppButton.class);
    }

    /**
     * Same return type as findAppButton; only the id differs.
     */
    public static final AppButton findAppButton2(@NotNull View view) {
        return ViewFinder.findView(view, R.id.o00ooooo, AppButton.class);
    }

    public static final ImageButton findImageButton(@NotNull View view) {
        return ViewFinder.findView(view, R.id.o00ooO00, ImageButton.class);
    }

    public static final TextView findOtherTextView(@NotNull View view) {
        return ViewFinder.findView(view, R.id.m4, TextView.class);
    }

    public static final EuWordStudyRateSelector findRateSelector(@NotNull View view) {
        return ViewFinder.findView(view, R.id.oOoo0OoO, EuWordStudyRateSelector.class);
    }

    /**
     * Uses the same id as RecyclerViewsKt.findRecyclerView in app.ui.recycler4.
     */
    public static final RecyclerView findRecyclerView(@NotNull View view) {
        return ViewFinder.findView(view, R.id.oooOOOO0, RecyclerView.class);
    }

    /**
     * Returned as a plain View, so callers need a cast to reach any widget-specific methods.
     */
    public static final View findSecondView(@NotNull View view) {
        return ViewFinder.findView(view, R.id.oO0000o, View.class);
    }

    public static final TextView findTextView(@NotNull View view) {
        return ViewFinder.findView(view, R.id.O7, TextView.class);
    }

    /**
     * Like findSecondView, this is typed as a plain View but looked up by its own id.
     */
    public static final View findView(@NotNull View view) {
        return ViewFinder.findView(view, R.id.o0oooo, View.class);
    }
}
