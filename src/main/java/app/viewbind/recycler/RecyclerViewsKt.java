/*
 * Fetches the RecyclerView under a given root View by the id recycler_view, passing
 * RecyclerView.class to ViewFinder.findView; a null root fails the parameter check first.
 */
package app.viewbind.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;

import nullness.NonNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewsKt {

    public static final RecyclerView findRecyclerView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.recycler_view, RecyclerView.class);
    }
}
