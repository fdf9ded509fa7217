/*
 * Finds views of one layout inside a root View by resource id, with one method per view. Each
 * method null-checks its receiver and passes it, the id and the expected class to
 * ViewFinder.findViewById. The toolbar id c2 is also used by ToolbarViewsKt, so either class can
 * find the toolbar under a root that contains it.
 */
package app.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import views.ViewFinder;

public final class SearchViewsKt {
    /**
     * The two LinearLayout lookups use different ids, so they return separate containers.
     */
    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0000oOO, LinearLayout.class);
    }

    public static final RecyclerView findRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oo00oO, RecyclerView.class);
    }

    public static final ProgressBar findProgressBar(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oOooO0oo, ProgressBar.class);
    }

    /**
     * Returns the EditText view itself; reading or watching its text is up to the caller.
     */
    public static final EditText findEditText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.ooo0000O, EditText.class);
    }

    /**
     * Asks for the AppButton type directly, so callers need no cast.
     */
    public static final AppButton findAppButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oooOoO0O, AppButton.class);
    }

    public static final LinearLayout findSecondLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oooO0Ooo, LinearLayout.class);
    }

    public static final Toolbar findToolbar(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.c2, Toolbar.class);
    }
}
