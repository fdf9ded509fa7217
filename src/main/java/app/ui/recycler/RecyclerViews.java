/*
 * Null-checks a view, then looks up one RecyclerView inside it by resource id, delegating to
 * ViewFinder.findView.
 */
package app.ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import annotations.NonNull;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViews {

    public static final RecyclerView findRecyclerView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.oooOOO0O, RecyclerView.class);
    }
}
