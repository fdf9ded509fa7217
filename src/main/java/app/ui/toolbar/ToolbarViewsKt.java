/*
 * Finds views of one layout inside a root View by resource id, with one method per view. Each
 * method null-checks its receiver and passes it, the id and the expected class to
 * ViewFinder.findViewById. Some ids are shared with MainViewsKt and SearchViewsKt, so what a
 * lookup returns depends on the root view it is given.
 */
package app.ui.toolbar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import views.ViewFinder;

public final class ToolbarViewsKt {
    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.u1, TextView.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o00o0o, LinearLayout.class);
    }

    /**
     * Each of the four ImageButton methods uses its own id, so the words first to fourth in their
     * names are the only thing that tells them apart.
     */
    public static final ImageButton findFirstImageButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0O0Oo0O, ImageButton.class);
    }

    public static final ImageButton findSecondImageButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0O0o0, ImageButton.class);
    }

    public static final ImageButton findThirdImageButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oo0oOOo, ImageButton.class);
    }

    /**
     * o0Oooo is requested here as a FrameLayout but as a ConstraintLayout in MainViewsKt, so the
     * root passed in must hold a FrameLayout under that id.
     */
    public static final FrameLayout findFrameLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0Oooo, FrameLayout.class);
    }

    public static final ImageButton findFourthImageButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o0O0oooO, ImageButton.class);
    }

    public static final ImageView findImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.oOOOo0o0, ImageView.class);
    }

    /**
     * Same id and class as MainViewsKt.findRecyclerView.
     */
    public static final RecyclerView findRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.ooOO0o, RecyclerView.class);
    }

    /**
     * Same id and class as SearchViewsKt.findToolbar.
     */
    public static final Toolbar findToolbar(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.c2, Toolbar.class);
    }
}
