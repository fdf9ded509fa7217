/*
 * Finds the RecyclerView with id R.id.recycler_view inside a given view through
 * ViewFinder.findView and returns its result unchanged.
 */
package app.ui.recycler3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import annotations.NonNull;

import views.ViewFinder;

public final class RecyclerViewsKt {
    public static final RecyclerView findRecyclerView(@NonNull View view) {
        return ViewFinder.findView(view, R.id.recycler_view, RecyclerView.class);
    }
}
