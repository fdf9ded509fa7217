/*
 * Looks up an AppButton, a ConstraintLayout and a RecyclerView under a root view through
 * ViewFinder.findView, each by a fixed id and expected class. No state is kept between calls.
 */
package rentavex;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class SoldeTorKt {
    public static final AppButton findAppButton(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "<this>");
            return (AppButton) ViewFinder.findView(view, R.id.app_button, AppButton.class);
        }

        public static final ConstraintLayout findConstraintLayout(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "<this>");
            return (ConstraintLayout) ViewFinder.findView(view, R.id.constraint_layout, ConstraintLayout.class);
        }

        /**
         * This has the same name as ListViewsKt.findRecyclerView but reads recycler_view rather
         * than list_recycler_view. The null check on view runs before the lookup.
         */
        public static final RecyclerView findRecyclerView(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "<this>");
            return (RecyclerView) ViewFinder.findView(view, R.id.recycler_view, RecyclerView.class);
        }
}
