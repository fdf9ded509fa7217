/*
 * Resolves a RecyclerView, a TextView, a LinearLayout and a Toolbar under a root view through
 * ViewFinder.findView, each by a fixed id and class. Each call is independent and keeps no state
 * here.
 */
package listviews2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ListViewsKt {
    /**
     * Throws on a null view before any lookup, and the cast passes a null result through
     * unchanged, so callers must handle null if findView can return one.
     */
    public static final RecyclerView findRecyclerView(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "<this>");
            return (RecyclerView) ViewFinder.findView(view, R.id.list_recycler_view, RecyclerView.class);
        }

        public static final TextView findTextView(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "<this>");
            return (TextView) ViewFinder.findView(view, R.id.list_text_view, TextView.class);
        }

        public static final LinearLayout findLinearLayout(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "<this>");
            return (LinearLayout) ViewFinder.findView(view, R.id.list_linear_layout, LinearLayout.class);
        }

        /**
         * Uses list_toolbar, which is a different id from the toolbar id that FenvaRixKt looks up.
         */
        public static final Toolbar findToolbar(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "<this>");
            return (Toolbar) ViewFinder.findView(view, R.id.list_toolbar, Toolbar.class);
        }
}
