package app.view.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;

import org.jetbrains.annotations.NotNull;

import finder.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike the other files, this one imports com.altatro.R rather than com.altatro.dict.R, so both ids
 * resolve from that package's resource class.
 */
public final class RecyclerViewsKt {
    /**
     * Finds the androidx RecyclerView, so the layout must use that class and not a platform list
     * view.
     */
    public static final RecyclerView findRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.recycler_view, RecyclerView.class);
    }

    /**
     * This has the same method name as the finders in other files but looks up a different id. The
     * package it is imported from decides which view is returned.
     */
    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.recycler_text_view, TextView.class);
    }
}
