/*
 * Gives typed access to an ImageButton, a RecyclerView and a TextView found under a given view.
 * Each accessor throws NullPointerException on a null view, then calls ViewFinder.findViewById
 * with a fixed id and the class that matches its return type. No state is kept, so every call
 * repeats the lookup request.
 */
package app.views.list;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import annotations.NonNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ListViewsKt {
    public static final ImageButton findImageButton(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0O0000o, ImageButton.class);
    }

    public static final RecyclerView findRecyclerView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oooOOO0o, RecyclerView.class);
    }

    public static final TextView findTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.c5, TextView.class);
    }
}
