/*
 * Finds two views of a list layout inside a given view through ViewFinder: a RecyclerView under
 * list_recycler_view and a content view under list_content_view.
 */
package app.view.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ListObdeLioKt {
    public static final RecyclerView findRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.list_recycler_view, RecyclerView.class);
    }

    public static final View findView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The result is typed as plain View, so callers must cast it themselves if they need a
        // narrower type.
        return ViewFinder.find(view, R.id.list_content_view, View.class);
    }
}
