/*
 * Finds the RecyclerView with the listRecyclerView id below a given View.
 */
package vj;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import androidx.annotation.NonNull;

import g1.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ListViewsKt {

    /**
     * Null-checks the view, then delegates the lookup to ViewFinder.
     */
    public static final RecyclerView findRecyclerView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.listRecyclerView, RecyclerView.class);
    }
}
