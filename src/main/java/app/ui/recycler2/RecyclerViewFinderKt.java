/*
 * Gives a root View one typed accessor for its RecyclerView child, looked up through
 * ViewFinder.findView by the recycler_view id after a null check on the root.
 */
package app.ui.recycler2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewFinderKt {
    public static final RecyclerView getRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.recycler_view, RecyclerView.class);
    }
}
