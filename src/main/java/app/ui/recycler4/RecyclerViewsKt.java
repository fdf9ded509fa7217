/*
 * Looks up one RecyclerView under a given root view through ViewFinder.findView, using the same id
 * that StudyViewsKt.findRecyclerView uses.
 */
package app.ui.recycler4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

public final class RecyclerViewsKt {
    public static final RecyclerView findRecyclerView(@NotNull View view) {
        return ViewFinder.findView(view, R.id.oooOOOO0, RecyclerView.class);
    }
}
