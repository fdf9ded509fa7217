/*
 * Finds a row LinearLayout, a SearchEditText and an ImageView under a root view, null-checking the
 * root and delegating each lookup to ViewFinder.findViewById with an id and expected class.
 */
package search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SearchEditText;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

public final class SearchViewsKt {
    public static final LinearLayout findRowLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The row comes from the iconView id, which LayoutViewsKt.findIconImage requests as an
        // ImageView, so the root here must hold a layout where iconView is a LinearLayout.
        return ViewFinder.findViewById(view, R.id.iconView, LinearLayout.class);
    }

    public static final SearchEditText findSearchField(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.searchField, SearchEditText.class);
    }

    public static final ImageView findClearIcon(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.clearIcon, ImageView.class);
    }
}
