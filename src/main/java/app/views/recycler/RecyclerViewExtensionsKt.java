package app.views.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;

import viewlookup.ViewFinder;

/**
 * Each method looks up one child by a fixed resource id through ViewFinder and types the result as
 * the given class.
 */
public final class RecyclerViewExtensionsKt {
    public static final RecyclerView findRecyclerView(View $this$recyclerView) {
        // This file takes the id from R.Id, while the other files here take theirs from
        // R.id.
        return ViewFinder.findViewById($this$recyclerView, R.id.recycler_view, RecyclerView.class);
    }
}
