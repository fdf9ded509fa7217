/*
 * Gives typed access to a CheckBox, a LinearLayout and a RecyclerView found under a given view.
 * Each accessor throws NullPointerException on a null view, then passes the view, a fixed id and
 * the matching class to ViewFinder.findViewById. The lookup is therefore rooted at the given view
 * rather than at an Activity or Fragment.
 */
package app.views.checklist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import annotations.NonNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ChecklistViewsKt {
    public static final CheckBox findCheckBox(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0OOoOo0, CheckBox.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oOOoOo, LinearLayout.class);
    }

    public static final RecyclerView findRecyclerView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oooOOO, RecyclerView.class);
    }
}
