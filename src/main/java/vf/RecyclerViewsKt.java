/*
 * Finds the view with the recyclerView id below a given View.
 */
package vf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import androidx.annotation.NonNull;

import g1.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewsKt {

    /**
     * Rejects a null view, then asks ViewFinder for that id, typed as RecyclerView.
     */
    public static final RecyclerView findRecyclerView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.recyclerView, RecyclerView.class);
    }
}
