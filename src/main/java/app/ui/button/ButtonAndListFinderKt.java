/*
 * Provides static accessors that take a root View and return three typed children of it: a list
 * button, a list text and an expandable list. Each one hands its resource id and expected class to
 * ViewFinder.findView.
 */
package app.ui.button;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonAndListFinderKt {
    public static final AppButton getListAppButton(@NotNull View view) {
        // A null receiver is rejected here, before any lookup, and the exception reports the
        // parameter under the name <this>.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.list_app_button, AppButton.class);
    }

    public static final TextView getListText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.list_text, TextView.class);
    }

    public static final ExpandableListView getExpandableList(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.expandable_list, ExpandableListView.class);
    }
}
